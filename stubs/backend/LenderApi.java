package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.Backend.Call;
import backend.Backend.Reply;
import backend.BackendState.Investment;
import backend.BackendState.Lender;
import backend.BackendState.Loan;
import backend.BackendState.Transaction;

/**
 * Stands in for the app's servers, which can't be had here: the endpoints of the app's lender API
 * (ApiService, under /lender/) and of the NewHope API (NewHopeApiService, under /nh/) that the
 * log-in, marketplace, funding, top-up, withdrawal, portfolio and history screens call. Answers use
 * the app's envelope, {"meta":{"status","code","message"},"data","status"}; a refusal carries its
 * status both as the HTTP code and in meta, and its message in meta.message and error.message.
 */
final class LenderApi {

    private static final int PAGE_SIZE = 10;

    private LenderApi() {
    }

    static void register(Backend backend, BackendState state) {
        Backend.ErrorStyle errors = LenderApi::refuse;

        // NewHopeApiService (base URL .../nh/)
        backend.route("GET", "nh/support/app-state", call -> {
            synchronized (state) {
                return ok(obj("maintenanceMode", state.maintenance));
            }
        }, errors);
        backend.route("POST", "nh/auth/login/frontoffice", call -> {
            JsonObject body = call.json();
            String token = state.logIn(string(body, "email"), string(body, "password"));
            return ok(profile(state.lenderFor(token), token));
        }, errors);
        backend.route("GET", "nh/v1.1/profile/me", call -> ok(profile(lender(state, call), call.token())), errors);
        backend.route("GET", "nh/frontoffice/lender/funding/balance", call -> {
            Lender lender = lender(state, call);
            return ok(obj("balance", lender.balance, "rdl", null));
        }, errors);
        backend.route("GET", "nh/frontoffice/lender/statement", call -> ok(statement(state, lender(state, call))), errors);
        backend.route("GET", "nh/v1.0/frontoffice/marketplace/listing/available", call -> {
            lender(state, call);
            return ok(loanPage(state, call, false));
        }, errors);
        backend.route("GET", "nh/v1.0/frontoffice/marketplace/listing/fulfilled", call -> {
            lender(state, call);
            return ok(loanPage(state, call, true));
        }, errors);
        backend.route("GET", "nh/v1.1/frontoffice/marketplace/detail/{detailId}", call -> {
            lender(state, call);
            return ok(loanDetail(state.loan(Integer.parseInt(call.path.get("detailId")))));
        }, errors);
        backend.route("POST", "nh/frontoffice/lender/funding/validate", call -> {
            Lender lender = lender(state, call);
            JsonObject body = call.json();
            Loan loan = state.loan(intOf(body, "id", "loanId"));
            state.checkFunding(lender, loan, longOf(body, "investAmount", "amount"));
            return ok("Success");
        }, errors);
        backend.route("POST", "nh/frontoffice/lender/funding/cih", call -> {
            Lender lender = lender(state, call);
            JsonObject body = call.json();
            Investment investment = state.fund(lender, intOf(body, "id", "loanId"), longOf(body, "investAmount", "amount"));
            return ok(fundingResponse(investment));
        }, errors);
        backend.route("POST", "nh/frontoffice/lender/funding/generate-key", call -> {
            Lender lender = lender(state, call);
            JsonObject body = call.json();
            return ok(state.newFundingKey(lender, intOf(body, "loanId", "id"), longOf(body, "amount", "investAmount")));
        }, errors);
        backend.route("POST", "nh/frontoffice/lender/funding/funding-process", call -> {
            Lender lender = lender(state, call);
            Investment investment = state.fundingFor(lender, string(call.json(), "key"));
            if (investment == null) {
                return ok(obj("status", "PENDING"));
            }
            Map<String, Object> data = fundingResponse(investment);
            data.put("loanRate", (double) investment.loan.ratePA);
            data.put("loanNumber", investment.loan.number);
            data.put("status", "SUCCESS");
            data.remove("receipt");
            return ok(data);
        }, errors);
        backend.route("GET", "nh/frontoffice/lender/portfolio/p2p/funding-history", call -> {
            List<Object> items = new ArrayList<>();
            for (Investment investment : state.investmentsOf(lender(state, call))) {
                Loan loan = investment.loan;
                items.add(obj("loanId", loan.id, "borrowerInitial", loan.borrowerInitial,
                        "loanTenor", obj("count", loan.tenorCount, "type", loan.tenorType),
                        "investmentAmount", investment.amount, "countdown", 0, "type", fundingStage(loan),
                        "loanRisk", loan.grade, "loanGrade", loan.grade, "loanType", Integer.parseInt(loan.loanType),
                        "loanNumber", loan.number, "ribbon", obj("type", fundingStage(loan), "text", fundingStage(loan)),
                        "principalAmount", investment.amount));
            }
            return ok(page(items, call.intQuery("page", 1), "pagingData", null));
        }, errors);
        backend.route("GET", "nh/frontoffice/lender/statement/list", call -> {
            Lender lender = lender(state, call);
            String source = call.query.get("transactionSource");
            List<Object> items = new ArrayList<>();
            for (Transaction transaction : state.transactionsOf(lender, call.query.get("startDate"), call.query.get("endDate"))) {
                if (source != null && !source.isEmpty() && !source.equalsIgnoreCase("CIH")) {
                    continue;
                }
                items.add(obj("amount", obj("formatted", rupiah(transaction.amount), "plain", (double) transaction.amount),
                        "id", transaction.id, "note", transaction.note,
                        "transactionDate", BackendState.day(transaction.at) + " " + BackendState.time(transaction.at),
                        "transactionSource", obj("text", "Cash in Hand", "type", "CIH"),
                        "transactionType", obj("id", typeId(transaction.type), "text", typeText(transaction.type), "type", transaction.type),
                        "status", "SUCCESS",
                        "additionalInfo", transaction.loan == null ? null : obj("borrowerInitial", transaction.loan.borrowerInitial,
                                "loanNumber", transaction.loan.number, "loanStatus", fundingStage(transaction.loan))));
            }
            Map<String, Object> page = page(items, call.intQuery("page", 1), "pagingData",
                    obj("activeRdlFilter", new ArrayList<>(), "isCIHTrxExists", !items.isEmpty()));
            page.put("hasNextPage", (Integer) page.get("currentPage") < (Integer) page.get("totalPage"));
            return ok(page);
        }, errors);
        backend.route("GET", "nh/frontoffice/lender/virtualaccounts", call -> {
            Lender lender = lender(state, call);
            return ok(List.of(obj("name", "CIMB Niaga", "vaNumber", vaNumber("5919", lender), "bin", "5919"),
                    obj("name", "Danamon", "vaNumber", vaNumber("7915", lender), "bin", "7915")));
        }, errors);
        backend.route("GET", "nh/master-data/bank-list", call -> ok(List.of(
                obj("id", 1, "name", "CIMB Niaga", "value", "CIMB Niaga"),
                obj("id", 2, "name", "Danamon", "value", "Danamon"))), errors);
        backend.route("POST", "nh/support/storage-base64", call -> {
            lender(state, call);
            JsonObject body = call.json();
            String content = firstString(body, "base64", "file", "data", "content");
            if (content == null || content.isEmpty()) {
                throw new BackendState.Refused(400, "File kosong");
            }
            String uuid = state.storeFile(content);
            String uri = "oss://backend/" + uuid;
            return ok(obj("fileExists", true, "fileUuid", uuid, "isPrivate", true, "ossUri", uri,
                    "ossUriResize", uri, "ossUriResizeSignedUri", uri, "ossUriSignedUri", uri));
        }, errors);
        backend.route("POST", "nh/frontoffice/lender/manual-topup", call -> {
            Lender lender = lender(state, call);
            JsonObject body = call.json();
            state.topUp(lender, longOf(body, "amount"), "Top up " + firstString(body, "vaNumber", "ossUri"));
            return ok("Success");
        }, errors);

        // ApiService (base URL .../lender/)
        backend.route("GET", "lender/v2/transaction/topup", call -> {
            Lender lender = lender(state, call);
            Map<String, Object> cimb = obj("konven", obj("accountName", lender.fullName, "accountNumber", vaNumber("5919", lender)), "syariah", null);
            Map<String, Object> danamon = obj("konven", obj("accountName", lender.fullName, "accountNumber", vaNumber("7915", lender)), "syariah", null);
            return ok(obj("virtualAccount", obj("cimb", cimb, "danamon", danamon)));
        }, errors);
        backend.route("GET", "lender/v2/transaction/withdraw", call -> {
            Lender lender = lender(state, call);
            long amount = Long.parseLong(call.query.getOrDefault("withdrawalAmount", "0"));
            state.checkWithdrawal(lender, amount);
            return ok(obj("bankInfo", obj("accountName", lender.fullName, "accountNumber", lender.accountNumber, "bankName", lender.bankName),
                    "withdrawalAmount", amount, "withdrawalFee", state.withdrawalFee));
        }, errors);
        backend.route("POST", "lender/v2/transaction/withdraw", call -> {
            Lender lender = lender(state, call);
            JsonObject body = call.json();
            state.withdraw(lender, longOf(body, "withdrawalAmount"), string(body, "withdrawalNote"));
            return ok("Success");
        }, errors);
        backend.route("GET", "lender/v2/transaction/history", call -> {
            List<Object> items = new ArrayList<>();
            for (Transaction transaction : state.transactionsOf(lender(state, call), call.query.get("dateFrom"), call.query.get("dateTo"))) {
                items.add(obj("amount", transaction.amount, "category", transaction.type,
                        "date", BackendState.day(transaction.at) + " " + BackendState.time(transaction.at),
                        "id", transaction.id, "name", typeText(transaction.type), "note", transaction.note));
            }
            return ok(obj("transaction", items));
        }, errors);
        backend.route("POST", "lender/v2/user/logout", call -> {
            state.logOut(call.token());
            return ok("Success");
        }, errors);
    }

    // ---- answers ----

    private static Map<String, Object> profile(Lender lender, String token) {
        return obj("identifier", lender.identifier, "accessToken", token, "completingDataStatus", 1,
                "email", lender.email, "idCard", null, "fullName", lender.fullName, "legacyMobileAccessToken", token,
                "mobilePrefix", "62", "mobilePrefixName", "ID", "nationality", 1, "phoneNumber", lender.phoneNumber,
                "registrationStatus", null, "registrationStep", obj("lender", obj("stepId", 6, "subStepId", 0)),
                "property", obj("lender", obj("pmpStatusId", 1, "amarRegistered", true, "hasNewPmpAddendum", false)),
                "sessionId", token, "userCategory", "individual", "userRoleTypes", List.of(1), "userType", "lender",
                "verifiedStatus", true);
    }

    private static Map<String, Object> statement(BackendState state, Lender lender) {
        long inFunding = 0;
        long active = 0;
        int countInFunding = 0;
        int countActive = 0;
        for (Investment investment : state.investmentsOf(lender)) {
            if (investment.loan.available() > 0) {
                inFunding += investment.amount;
                countInFunding++;
            } else {
                active += investment.amount;
                countActive++;
            }
        }
        return obj("cashInHand", lender.balance, "totalInFundingInvestment", inFunding, "totalActiveInvestment", active,
                "totalLateInvestment", 0L, "totalNonLateInvestment", active, "accountTotal", lender.balance + inFunding + active,
                "cumulativeInterest", 0L, "cumulativePrincipal", 0L, "cumulativeWithdrawal", lender.cumulativeWithdrawal,
                "countInFundingInvestment", countInFunding, "countLateInvestment", 0, "countNonLateInvestment", countActive,
                "countPaidInvestment", 0, "cacheTimestamp", System.currentTimeMillis());
    }

    /** Loans still open for funding, or (fulfilled) those fully funded, one page of them. */
    private static Map<String, Object> loanPage(BackendState state, Call call, boolean fulfilled) {
        List<Object> items = new ArrayList<>();
        synchronized (state) {
            for (Loan loan : state.loans.values()) {
                if ((loan.available() == 0) == fulfilled) {
                    items.add(loanItem(loan));
                }
            }
        }
        return page(items, call.intQuery("page", 1), "pagingData", obj("blockFunding", false));
    }

    private static Map<String, Object> loanItem(Loan loan) {
        return obj("detailId", String.valueOf(loan.id), "loanId", loan.id, "loanNumber", loan.number,
                "loanType", loan.loanType, "borrowerName", loan.borrowerInitial, "initialBorrower", loan.borrowerInitial,
                "loanGrade", loan.grade, "ratePA", loan.ratePA, "loanAmount", loan.amount, "loanAmountInvested", loan.invested,
                "loanTenor", obj("count", loan.tenorCount, "type", loan.tenorType),
                "ribbon", obj("type", fundingStage(loan), "text", fundingStage(loan)),
                "productType", obj("id", "1", "value", loan.productType, "text", loan.productType),
                "isMicroProductiveLoan", false, "loanInfo", loanInfo(loan));
    }

    private static Map<String, Object> loanInfo(Loan loan) {
        return obj("ribbon", obj("type", fundingStage(loan), "text", fundingStage(loan)),
                "basic", obj("amount", loan.amount, "investedAmount", loan.invested, "availableAmount", loan.available(),
                        "remainingFundingDay", 7, "number", loan.number, "grade", loan.grade, "ratePA", loan.ratePA,
                        "productType", obj("id", "1", "value", loan.productType),
                        "tenor", obj("count", loan.tenorCount, "type", loan.tenorType), "dueDate", null, "desc", null),
                "repayment", obj("method", 1, "principalAmount", loan.amount,
                        "interest", loan.amount * loan.ratePA / 100, "totalAmount", loan.amount + loan.amount * loan.ratePA / 100,
                        "installments", new ArrayList<>(), "minReturn", loan.ratePA),
                "payor", null, "partner", null, "defaultCondition", null, "collateralActions", new ArrayList<>(),
                "funding", null, "fetchedAt", null);
    }

    private static Map<String, Object> loanDetail(Loan loan) {
        return obj("id", String.valueOf(loan.id), "loanInfo", loanInfo(loan),
                "borrowerInfo", obj("basic", obj("initial", loan.borrowerInitial, "activeLoan", 0, "repaymentPercentage", 100,
                        "establishedYear", null, "location", null, "numOfEmployee", null, "officeStatus", null,
                        "industry", loan.industry, "desc", null),
                        "ongoingLoan", null, "paidLoan", null, "financial", new ArrayList<>(), "fetchedAt", null),
                "allInfoOpen", true, "blockFunding", false, "maxFundReached", loan.available() == 0);
    }

    private static Map<String, Object> fundingResponse(Investment investment) {
        Loan loan = investment.loan;
        return obj("borrowerName", loan.borrowerInitial, "investAmount", investment.amount,
                "investDate", BackendState.day(investment.at), "investId", investment.investId,
                "investTime", BackendState.time(investment.at), "loanRate", String.valueOf(loan.ratePA),
                "loanTenor", obj("count", loan.tenorCount, "type", loan.tenorType), "loanType", loan.loanType,
                "receipt", obj("url", null));
    }

    private static String fundingStage(Loan loan) {
        return loan.available() > 0 ? "IN_FUNDING" : "FULFILLED";
    }

    private static int typeId(String type) {
        return "TOPUP".equals(type) ? 1 : "WITHDRAWAL".equals(type) ? 2 : 3;
    }

    private static String typeText(String type) {
        return "TOPUP".equals(type) ? "Top Up" : "WITHDRAWAL".equals(type) ? "Penarikan" : "Pendanaan";
    }

    private static String vaNumber(String bin, Lender lender) {
        return bin + lender.phoneNumber;
    }

    private static String rupiah(long amount) {
        return (amount < 0 ? "-Rp" : "Rp") + String.format("%,d", Math.abs(amount)).replace(',', '.');
    }

    /** One page of a list, PAGE_SIZE long, with the paging fields of the app's list responses. */
    private static Map<String, Object> page(List<Object> items, int page, String key, Object additionalData) {
        int total = items.size();
        int totalPage = Math.max(1, (total + PAGE_SIZE - 1) / PAGE_SIZE);
        int from = Math.min(total, Math.max(0, (page - 1) * PAGE_SIZE));
        Map<String, Object> map = obj(key, new ArrayList<>(items.subList(from, Math.min(total, from + PAGE_SIZE))),
                "currentPage", page, "totalPage", totalPage, "totalData", total);
        if (additionalData != null) {
            map.put("additionalData", additionalData);
        }
        return map;
    }

    // ---- the envelope ----

    static Reply ok(Object data) {
        return Reply.json(200, obj("meta", obj("status", 200, "code", 200, "message", "Success"), "data", data, "status", "success"));
    }

    static Reply refuse(int status, String message) {
        return Reply.json(status, obj("meta", obj("status", status, "code", status, "message", message),
                "data", null, "status", "error", "error", obj("message", message)));
    }

    private static Lender lender(BackendState state, Call call) {
        return state.lenderFor(call.token());
    }

    static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    static String string(JsonObject body, String key) {
        JsonElement element = body.get(key);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    private static String firstString(JsonObject body, String... keys) {
        for (String key : keys) {
            String value = string(body, key);
            if (value != null) {
                return value;
            }
        }
        return null;
    }

    private static long longOf(JsonObject body, String... keys) {
        String value = firstString(body, keys);
        if (value == null) {
            throw new BackendState.Refused(400, keys[0] + " wajib diisi");
        }
        return Long.parseLong(value);
    }

    private static int intOf(JsonObject body, String... keys) {
        return (int) longOf(body, keys);
    }
}
