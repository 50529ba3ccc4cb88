/*
 * Models the city list as one of two states: Empty, holding nothing, or Loaded, carrying the list
 * of cities.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class CityListState {

    public static final class Empty extends CityListState {
    }

    public static final class Loaded extends CityListState {

        public final List<MasterDataItem> cities;

        public Loaded(List<MasterDataItem> list) {
            super();
            Intrinsics.checkNotNullParameter(list, "list");
            this.cities = list;
        }
    }
}
