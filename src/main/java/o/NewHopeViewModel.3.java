package o;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.c0;

import java.util.List;

@StabilityInferred(parameters = 0)
public final class NewHopeViewModel extends BaseViewModel2 {
    public final NewHopeRepository newHopeRepository;
    public final c0<List<NewHopeItem>> _newHopeItems;
    public final c0<Boolean> _initialIndex;

    /**
     * Keeps one repository and two final holders, for the item list and a flag, created once so
     * all observers share them.
     */
    public NewHopeViewModel(NewHopeRepository newHopeRepository) {
        super();
        Checks.checkParameter(newHopeRepository, "newHopeRepository");
        this.newHopeRepository = newHopeRepository;
        this._newHopeItems = new c0();
        this._initialIndex = new c0();
    }
}
