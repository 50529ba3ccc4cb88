// Stand-in for the androidx.databinding.DataBinderMapperImpl that the data-binding compiler generates for
// the application: it merges the mappers of the modules that use data binding (here the SDK's, found by name).
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        try {
            addMapper((DataBinderMapper) Class.forName("com.obnetix.sdk.main.DataBinderMapperImpl").newInstance());
        } catch (ReflectiveOperationException notInTheBuild) {
            // the SDK's mapper is not compiled in: no layout maps to a binding
        }
    }
}
