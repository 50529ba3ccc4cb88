package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import backend.Backend.Call;
import backend.BackendState.Lender;
import backend.BackendState.Region;

/**
 * Stands in for the account-opening server the app's BeApiService calls (under /nh/, the NewHope base URL):
 * the master lists, with provinces and cities from the regions, and the lender's personal, job and financial
 * sections, kept as last sent; a section naming an option that its list lacks is refused; the final submit,
 * refused until all three sections are sent.
 */
final class OpeningAccountApi {

    private static final String BASE = "nh/frontoffice/lender/bank-account-opening/";
    /** The master lists BeApiService asks for: each answers, with no options while none were added. */
    private static final List<String> MASTER_LISTS = List.of("occupations", "account-purposes", "income-levels",
            "source-of-funds", "monthly-transaction-limits", "home-ownerships", "account-types");

    private OpeningAccountApi() {
    }

    static void register(Backend backend, BackendState state) {
        Backend.ErrorStyle errors = LenderApi::refuse;

        backend.route("GET", BASE + "master/provinces", call -> {
            state.lenderFor(call.token());
            return LenderApi.ok(options(state.regionsUnder(0)));
        }, errors);
        backend.route("GET", BASE + "master/cities", call -> {
            state.lenderFor(call.token());
            int provinceId = call.intQuery("provinceId", 0);
            if (provinceId < 1 || state.region(provinceId).parentId != 0) {
                throw new BackendState.Refused(404, "Provinsi tidak ditemukan");
            }
            return LenderApi.ok(options(state.regionsUnder(provinceId)));
        }, errors);
        backend.route("GET", BASE + "master/{list}", call -> {
            state.lenderFor(call.token());
            List<Object> items = new ArrayList<>();
            synchronized (state) {
                String list = call.path.get("list");
                List<String> options = state.openingAccountOptions.getOrDefault(list, MASTER_LISTS.contains(list) ? List.of() : null);
                if (options == null) {
                    throw new BackendState.Refused(404, "Not found");
                }
                for (int i = 0; i < options.size(); i++) items.add(LenderApi.obj("id", i + 1, "name", options.get(i)));
            }
            return LenderApi.ok(items);
        }, errors);

        // The personal section: until one is sent, the e-mail and phone the lender registered with.
        backend.route("GET", BASE + "registration/personal-data", call -> {
            Lender lender = state.lenderFor(call.token());
            JsonObject personal = state.openingAccountSections(lender)[0];
            if (personal != null) return LenderApi.ok(personal);
            return LenderApi.ok(LenderApi.obj("email", lender.email, "mobilePhoneNumber", lender.phoneNumber));
        }, errors);
        backend.route("POST", BASE + "registration/personal-data", call -> {
            Lender lender = state.lenderFor(call.token());
            JsonObject body = call.json();
            Integer ownership = integer(body, "homeOwnershipId");
            if (ownership != null && !state.isOpeningAccountOption("home-ownerships", ownership)) {
                throw new BackendState.Refused(400, "Status kepemilikan rumah tidak valid");
            }
            checkCity(state, integer(body, "provinceId"), integer(body, "cityId"));
            state.openingAccountSections(lender)[0] = body;
            return LenderApi.ok(null);
        }, errors);

        // The job section: the occupation from its list, the office's city under its province.
        backend.route("GET", BASE + "registration/occupation-data", call -> {
            JsonObject job = state.openingAccountSections(state.lenderFor(call.token()))[1];
            return LenderApi.ok(job == null ? new JsonObject() : job);
        }, errors);
        backend.route("POST", BASE + "registration/occupation-data", call -> {
            Lender lender = state.lenderFor(call.token());
            JsonObject body = call.json();
            if (!state.isOpeningAccountOption("occupations", integer(body, "occupationId"))) {
                throw new BackendState.Refused(400, "Pekerjaan tidak valid");
            }
            checkCity(state, integer(body, "officeProvinceId"), integer(body, "officeCityId"));
            state.openingAccountSections(lender)[1] = body;
            return LenderApi.ok(null);
        }, errors);

        // The financial section: each of its four choices from its list.
        backend.route("GET", BASE + "registration/financial-data", call -> {
            JsonObject financial = state.openingAccountSections(state.lenderFor(call.token()))[2];
            return LenderApi.ok(financial == null ? new JsonObject() : financial);
        }, errors);
        backend.route("POST", BASE + "registration/financial-data", call -> {
            Lender lender = state.lenderFor(call.token());
            JsonObject body = call.json();
            String[][] fields = {
                {"accountPurposeId", "account-purposes"}, {"incomeLevelId", "income-levels"},
                {"sourceOfFundId", "source-of-funds"}, {"transactionLimitId", "monthly-transaction-limits"}};
            for (String[] field : fields) {
                if (!state.isOpeningAccountOption(field[1], integer(body, field[0]))) {
                    throw new BackendState.Refused(400, "Data keuangan tidak valid: " + field[0]);
                }
            }
            state.openingAccountSections(lender)[2] = body;
            return LenderApi.ok(body);
        }, errors);

        // The final submit: taken once all three sections are sent.
        backend.route("POST", BASE + "registration/submit", call -> {
            Lender lender = state.lenderFor(call.token());
            JsonObject body = call.json();
            synchronized (state) {
                for (JsonObject section : state.openingAccountSections(lender)) {
                    if (section == null) throw new BackendState.Refused(400, "Data pembukaan rekening belum lengkap");
                }
                state.openingAccountSubmits.put(lender.id, body);
            }
            return LenderApi.ok(body);
        }, errors);
    }

    /** A city, when given, must lie in the province given with it. */
    private static void checkCity(BackendState state, Integer provinceId, Integer cityId) {
        if (cityId != null && (provinceId == null || state.region(cityId).parentId != provinceId)) {
            throw new BackendState.Refused(400, "Kota tidak sesuai dengan provinsi");
        }
    }

    private static List<Object> options(List<Region> regions) {
        List<Object> items = new ArrayList<>();
        for (Region region : regions) items.add(LenderApi.obj("id", region.id, "name", region.name));
        return items;
    }

    private static Integer integer(JsonObject body, String key) {
        JsonElement element = body.get(key);
        return element == null || element.isJsonNull() ? null : element.getAsInt();
    }
}
