// Stand-in for androidx.databinding.BaseObservable (the data-binding runtime is not served here):
// the base class of observable binding models; nothing here calls its members.
package androidx.databinding;

public class BaseObservable {
}
