/*
 * Connects a notification settings view model to LenderRepository and exposes a
 * NotificationSettingModel LiveData that starts empty. A null repository throws before assignment.
 */
package o;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class NotificationViewModel extends BaseViewModel2 {
    public final LenderRepository lenderRepository;
    public final MutableLiveData<NotificationSettingModel> settings;

    public NotificationViewModel(final LenderRepository lenderRepository) {
        super();
        Intrinsics.checkNotNullParameter(lenderRepository, "lenderRepository");
        this.lenderRepository = lenderRepository;
        this.settings = new MutableLiveData<NotificationSettingModel>();
    }
}
