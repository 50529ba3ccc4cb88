// Stand-in for the androidx.databinding.DataBinderMapperImpl that the data-binding compiler generates for
// the application: it merges the mappers of the modules that use data binding (the app's and the SDK's, found by name).
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        for (String mapper : new String[]{"id.melsano.DataBinderMapperImpl", "com.obnetix.sdk.main.DataBinderMapperImpl"}) {
            try {
                addMapper((DataBinderMapper) Class.forName(mapper).newInstance());
            } catch (ReflectiveOperationException notInTheBuild) {
                // that module's mapper is not compiled in: none of its layouts maps to a binding
            }
        }
    }
}
