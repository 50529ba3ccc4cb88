/*
 * Registers one handler per method and path on the given Backend, and passes refuse as the error
 * style for every route; most handlers parse the call's JSON body, path or query, find the
 * session's lender through lenderFor with the call's token, leave checks and changes to
 * BackendState (which throws Refused with a status and message) and wrap the result with ok.
 * Handlers lock the shared BackendState, or for the data-completion sections the Lender itself,
 * around the fields they read or write. List answers are cut into pages, either by page or by the
 * PAGE_SIZE arithmetic repeated in the v2 portfolio handlers, and every map is built through obj,
 * which keeps keys in the order given. Money is computed in long arithmetic that rounds down, as
 * in profitCuts: a profit of 100000 gives a fee of 10000, a tax of 13500 on the remaining 90000,
 * and 76500 left to the lender.
 */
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
 * (ApiService, under /lender/, its news at the root) and of the NewHope API (NewHopeApiService, under /nh/) that the
 * log-in, marketplace, funding, top-up, withdrawal, portfolio and history and home screens call, and the banks' virtual-account payments (under /bank/) that raise a balance. Answers use
 * the app's envelope BaseResponse, {"meta":{"status","code","message"},"data"}; a refusal is the app's
 * CommonErrorResponse {"meta","status","data"} with its status both as the HTTP code and in meta, and
 * its message in meta.message (which ApiResult and ApiRequestScope read) and in error.message.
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
            String token = state.logIn(string(body, "email"), string(body, "password"), string(body, "device"), string(body, "os"));
            return ok(profile(state.lenderFor(token), token));
        }, errors);
        // The e-mail registration (NewHopeApiService.registrationLender) opens a session; the phone's SMS code is
        // sent and verified in it.
        backend.route("POST", "nh/v3.1/auth/registration/lender", call -> {
            JsonObject body = call.json();
            Lender lender = state.registerByEmail(string(body, "email"), string(body, "password"));
            return ok(profile(lender, state.logIn(lender.email, lender.password)));
        }, errors);
        backend.route("POST", "nh/v3.0/auth/registration/lender/resend-otp", call -> {
            state.sendSmsCode(lender(state, call).phoneNumber);
            return ok("Success");
        }, errors);
        backend.route("POST", "nh/v3.0/auth/registration/lender/verify-otp",
                call -> ok(profile(state.verifySmsCode(lender(state, call), string(call.json(), "otp")), call.token())), errors);
        // The e-mail registration's next steps: the phone (its SMS code is sent), then, once the phone is verified,
        // the lending preference, which completes the registration (the lender's registration status 5).
        backend.route("POST", "nh/v3.1/auth/registration/lender/resend-email-otp", call -> {
            state.sendEmailCode(lender(state, call));
            return ok("Success");
        }, errors);
        backend.route("POST", "nh/v3.1/auth/registration/lender/verify-email-otp", call -> {
            state.verifyEmailCode(lender(state, call), string(call.json(), "otp"));
            return ok("Success");
        }, errors);
        backend.route("POST", "nh/v3.0/auth/registration/lender/save-phonenumber", call -> {
            Lender lender = lender(state, call);
            state.savePhone(lender, string(call.json(), "phoneNumber"));
            return ok(profile(lender, call.token()));
        }, errors);
        backend.route("POST", "nh/v3.0/auth/registration/lender/user-preference", call -> {
            Lender lender = lender(state, call);
            int loanType = intOf(call.json(), "loanType");
            if (!lender.phoneVerified) throw new BackendState.Refused(400, "Nomor telepon belum diverifikasi");
            if (loanType < 1 || loanType > 3) throw new BackendState.Refused(422, "Jenis pendanaan belum dipilih");
            synchronized (state) {
                lender.preference = loanType;
            }
            Map<String, Object> profile = profile(lender, call.token());
            profile.put("registrationStatus", obj("lender", obj("id", String.valueOf(lender.id), "status", "5", "type", "lender", "subStepId", null)));
            return ok(profile);
        }, errors);
        // NewHopeApiService.setFingerprint: the credential of the fingerprint log-in comes in a header.
        backend.route("POST", "nh/auth/fingerprint", call -> {
            Backend.Reply reply = ok("Success");
            reply.headers.put("x-inv-credential", state.setFingerprint(lender(state, call)));
            return reply;
        }, errors);
        backend.route("GET", "nh/v1.1/profile/me", call -> ok(profile(lender(state, call), call.token())), errors);
        backend.route("GET", "nh/frontoffice/lender/funding/balance", call -> {
            Lender lender = lender(state, call);
            return ok(obj("balance", lender.balance, "rdl", null));
        }, errors);
        backend.route("GET", "nh/frontoffice/lender/statement", call -> ok(statement(state, lender(state, call))), errors);
        // The PMP signing (NewHopeApiService.requestSendPmp, getPmpMagicLink): the magic link opens the sent PMP's signing page
        // (the e-signature service's stand-in), whose sign button makes the lender's PMP active.
        backend.route("POST", "nh/frontoffice/lender/send-pmp", call -> {
            state.sendPmp(lender(state, call));
            return ok("Success");
        }, errors);
        backend.route("GET", "nh/frontoffice/lender/magic-link",
                call -> ok(Backend.baseUrl("nh") + "privy/pmp/" + state.openPmpSigning(lender(state, call))), errors);
        // The lender's documents (NewHopeApiService.getLenderDocument): the conventional PMP once it was sent, unsigned until
        // it is signed; its page shows the lender's PMP. A new PMP addendum (version 1) is listed with it, new until viewed.
        backend.route("GET", "nh/frontoffice/lender/document", call -> {
            Lender lender = lender(state, call);
            synchronized (state) {
                if (lender.pmpSentDate == null) return ok(obj("conventional", null, "syariah", null));
                String pmp = Backend.baseUrl("nh") + "frontoffice/lender/document/pmp/" + lender.id;
                List<Object> addendum = lender.newPmpAddendum ? List.of(obj("document", pmp, "documentName", "Addendum PMP",
                        "documentVersion", 1, "isViewed", lender.pmpAddendumViewed)) : List.of();
                return ok(obj("conventional", obj("document", pmp,
                        "sendDate", lender.pmpSentDate, "signedDate", lender.pmpSignedDate, "addendum", addendum), "syariah", null));
            }
        }, errors);
        backend.route("POST", "nh/frontoffice/lender/viewAddendum/{addendumVersion}", call -> {
            Lender lender = lender(state, call);
            synchronized (state) {
                if (!lender.newPmpAddendum || !"1".equals(call.path.get("addendumVersion"))) {
                    throw new BackendState.Refused(404, "Addendum tidak ditemukan");
                }
                lender.pmpAddendumViewed = true;
            }
            return ok("Success");
        }, errors);
        backend.route("GET", "nh/frontoffice/lender/document/pmp/{lenderId}", call -> {
            Lender lender = state.lenderById(Integer.parseInt(call.path.get("lenderId")));
            return new Reply(200, "<html><body><h3>Perjanjian Pemberian Kuasa</h3><p>Pemberi kuasa: " + escape(lender.fullName)
                    + "</p><p>" + (lender.pmpSignedDate == null ? "Belum ditandatangani" : "Ditandatangani " + lender.pmpSignedDate) + "</p></body></html>", "text/html");
        }, errors);
        backend.route("GET", "nh/privy/pmp/{key}", call -> {
            Lender lender = state.pmpSigner(call.path.get("key"));
            String html = "<html><body><h3>Perjanjian Pemberian Kuasa</h3><p>Pemberi kuasa: " + escape(lender.fullName)
                    + "</p><form method=\"post\" action=\"" + call.path.get("key") + "/sign\"><button>Tanda tangan</button></form></body></html>";
            return new Reply(200, html, "text/html");
        }, errors);
        backend.route("POST", "nh/privy/pmp/{key}/sign", call -> {
            state.signPmp(call.path.get("key"));
            return new Reply(200, "<html><body><p>PMP telah ditandatangani</p></body></html>", "text/html");
        }, errors);
        // Data completion v3: the sections a lender sends are kept, and the lender's status follows them.
        backend.route("GET", "nh/v3.0/frontoffice/lender/individu/data-completion/investment-background", call -> {
            Integer[] sent = lender(state, call).investmentBackground;
            return ok(sent == null ? obj() : obj("incomeSource", sent[0], "incomeLevel", sent[1], "investmentObjective", sent[2]));
        }, errors);
        backend.route("POST", "nh/v3.0/frontoffice/lender/individu/data-completion/investment-background", call -> {
            Lender lender = lender(state, call);
            JsonObject body = call.json();
            Integer[] sent = {intOrNull(body, "incomeSource"), intOrNull(body, "incomeLevel"), intOrNull(body, "investmentObjective")};
            if (sent[0] == null || sent[1] == null || sent[2] == null) {
                throw new BackendState.Refused(422, "Latar belakang investasi belum lengkap");
            }
            if (lender.verified) {
                throw new BackendState.Refused(409, "Data pemberi dana sudah terverifikasi");
            }
            synchronized (lender) {
                lender.investmentBackground = sent;
            }
            return ok("Success");
        }, errors);
        backend.route("GET", "nh/v3.0/frontoffice/lender/individu/data-completion/personal-profile", call -> {
            Lender lender = lender(state, call);
            synchronized (lender) {
                return ok(lender.personalProfile == null ? obj() : lender.personalProfile);
            }
        }, errors);
        backend.route("POST", "nh/v3.2/frontoffice/lender/individu/data-completion/personal-profile", call -> {
            Lender lender = lender(state, call);
            JsonObject body = call.json();
            if (lender.verified) {
                throw new BackendState.Refused(409, "Data pemberi dana sudah terverifikasi");
            }
            synchronized (lender) {
                lender.personalProfile = body;
            }
            return ok("Success");
        }, errors);
        // The global parameters (religions, educations, ...) by their slug, and the postal areas that match a query.
        backend.route("GET", "nh/support/global-param/{slug}", call -> {
            List<Object> items = new ArrayList<>();
            synchronized (state) {
                for (String[] option : state.options.getOrDefault(call.path.get("slug"), new ArrayList<>())) {
                    items.add(obj("id", Integer.parseInt(option[0]), "name", option[1]));
                }
            }
            return ok(items);
        }, errors);
        backend.route("GET", "nh/support/postal-area", call -> {
            List<Object> items = new ArrayList<>();
            for (BackendState.Region[] chain : state.postalAreas(call.query.get("query"))) {
                items.add(obj("area", chain[3].name + ", " + chain[2].name + ", " + chain[1].name + ", " + chain[0].name,
                        "provinceId", chain[0].id, "cityId", chain[1].id, "districtId", chain[2].id,
                        "subDistrictId", chain[3].id, "postalCode", chain[3].postalCode));
            }
            int size = call.intQuery("size", 10), from = Math.min(items.size(), Math.max(0, call.intQuery("page", 1) - 1) * size);
            return ok(new ArrayList<>(items.subList(from, Math.min(items.size(), from + size))));
        }, errors);
        backend.route("GET", "nh/v3.0/frontoffice/lender/individu/data-completion/bank-info", call -> {
            Lender lender = lender(state, call);
            return ok(obj("bankAccountName", lender.bankName == null ? null : lender.bankAccountName != null ? lender.bankAccountName : lender.fullName,
                    "bankAccountNumber", lender.accountNumber, "bank", lender.bankId));
        }, errors);
        // The summary of the data a lender sent; sending it is refused until the bank info and the
        // investment background are in.
        backend.route("GET", "nh/v3.0/frontoffice/lender/individu/data-completion/summary", call -> {
            Lender lender = lender(state, call);
            synchronized (lender) {
                Integer[] background = lender.investmentBackground;
                Map<String, Object> summary = obj("fullName", lender.fullName, "email", lender.email, "phoneNumber", lender.phoneNumber,
                        "bank", lender.bankName, "bankAccountName", lender.bankAccountName, "bankAccountNumber", lender.accountNumber,
                        "incomeSource", background == null ? null : String.valueOf(background[0]),
                        "incomeLevel", background == null ? null : String.valueOf(background[1]),
                        "investmentObjective", background == null ? null : String.valueOf(background[2]));
                for (String field : new String[]{"identityNumber", "taxNumber", "pob", "dob", "religion", "lastEducation", "maritalStatus", "gender", "occupation"}) {
                    summary.put(field, lender.profile.get(field));
                }
                return ok(summary);
            }
        }, errors);
        backend.route("POST", "nh/v3.0/frontoffice/lender/individu/data-completion/summary", call -> {
            Lender lender = lender(state, call);
            if (lender.verified) {
                throw new BackendState.Refused(409, "Data pemberi dana sudah terverifikasi");
            }
            synchronized (lender) {
                if (lender.bankName == null || lender.investmentBackground == null) {
                    throw new BackendState.Refused(422, "Data pemberi dana belum lengkap");
                }
            }
            return ok("Success");
        }, errors);
        // The account-name inquiry: an account of at least ten digits at a listed bank is the lender's own.
        backend.route("POST", "nh/partners/kyc/bank-inquiry", call -> {
            Lender lender = lender(state, call);
            JsonObject body = call.json();
            String number = string(body, "accountNumber");
            boolean valid = state.bank(intOrNull(body, "bank")) != null && number != null && number.matches("[0-9]{10,}");
            return ok(obj("bankAccountName", valid ? lender.fullName : null, "validAccount", valid));
        }, errors);
        backend.route("POST", "nh/v3.1/frontoffice/lender/individu/data-completion/bank-info", call -> {
            Lender lender = lender(state, call);
            JsonObject body = call.json();
            BackendState.Bank bank = state.bank(intOrNull(body, "bank"));
            String number = string(body, "bankAccountNumber");
            String name = string(body, "bankAccountName");
            if (lender.verified) {
                throw new BackendState.Refused(409, "Data pemberi dana sudah terverifikasi");
            }
            if (bank == null || number == null || !number.matches("[0-9]{10,}") || !lender.fullName.equalsIgnoreCase(name)) {
                throw new BackendState.Refused(422, "lender_bank_account_not_valid");
            }
            synchronized (lender) {
                lender.bankId = bank.id;
                lender.bankName = bank.name;
                lender.accountNumber = number;
                lender.bankAccountName = name;
            }
            return ok("Success");
        }, errors);
        // The personal document: the files it names must be ones the lender uploaded, it names the identity
        // (KTP or passport) number and, with an NPWP, the NPWP's 15 digits or more; once kept, the lender's completing-data status moves past it (11).
        backend.route("GET", "nh/v3.0/frontoffice/lender/individu/data-completion/personal-document", call -> {
            JsonObject sent = lender(state, call).personalDocument;
            return ok(sent == null ? obj() : sent);
        }, errors);
        backend.route("POST", "nh/v3.4/frontoffice/lender/individu/data-completion/personal-document", call -> {
            Lender lender = lender(state, call);
            JsonObject body = call.json();
            boolean hasNpwp = !"false".equals(string(body, "hasNpwp"));
            if (!state.isStoredFile(string(body, "identityFile")) || !state.isStoredFile(string(body, "selfieFile"))
                    || hasNpwp && !state.isStoredFile(string(body, "taxFile"))) {
                throw new BackendState.Refused(422, "Dokumen belum diunggah");
            }
            String identityNumber = string(body, "identityNumber");
            if (identityNumber == null || identityNumber.isEmpty() || hasNpwp && !digits(string(body, "taxNumber"), 15)) {
                throw new BackendState.Refused(422, "Nomor dokumen tidak valid");
            }
            if (lender.verified) {
                throw new BackendState.Refused(409, "Data pemberi dana sudah terverifikasi");
            }
            synchronized (lender) {
                lender.personalDocument = body;
            }
            Map<String, Object> profile = profile(lender, call.token());
            profile.put("completingDataStatus", 11);
            return ok(profile);
        }, errors);
        // The KTP reading keeps the photo; this stand-in reads no text from it, so the lender types the numbers.
        backend.route("POST", "nh/v1.1/frontoffice/lender/tools/mobile-registration-ktp-ocr", call -> {
            lender(state, call);
            String content = string(call.json(), "image");
            if (content == null || content.isEmpty()) {
                throw new BackendState.Refused(400, "File kosong");
            }
            return ok(obj("fullName", null, "cardNumber", null, "url", "oss://backend/" + state.storeFile(content)));
        }, errors);
        // The portfolio's report download: the report of the asked month's fundings (filter_value mm-yyyy) goes to the lender's e-mail.
        backend.route("POST", "nh/frontoffice/lender/portfolio", call -> {
            Lender lender = lender(state, call);
            String month = string(call.json(), "filter_value");
            long count = state.investmentsOf(lender).stream().map(i -> BackendState.day(i.at))
                    .filter(day -> (day.substring(5, 7) + "-" + day.substring(0, 4)).equals(month)).count();
            return ok("Laporan portofolio " + count + " pendanaan dikirim ke " + lender.email);
        }, errors);
        // The history's report download: the report of the asked range goes to the lender's e-mail.
        backend.route("POST", "nh/frontoffice/lender/statement", call -> {
            Lender lender = lender(state, call);
            JsonObject body = call.json();
            int count = state.transactionsOf(lender, string(body, "dateFrom"), string(body, "dateTo")).size();
            return ok("Laporan " + count + " transaksi dikirim ke " + lender.email);
        }, errors);
        backend.route("GET", "nh/v1.0/frontoffice/marketplace/listing/available", call ->
                ok(loanPage(state, lender(state, call), call, false)), errors);
        backend.route("GET", "nh/v1.0/frontoffice/marketplace/listing/fulfilled", call ->
                ok(loanPage(state, lender(state, call), call, true)), errors);
        // The loan compare's simulation: one amount put into each listed loan, its profit over the
        // loan's tenor, less the service fee and the tax on what is left.
        backend.route("POST", "nh/frontoffice/lender/tools/bulk-simulation-calculator", call -> {
            lender(state, call);
            JsonObject body = call.json();
            long amount = longOf(body, "investmentAmount");
            com.google.gson.JsonArray ids = body.has("loanIds") && body.get("loanIds").isJsonArray() ? body.getAsJsonArray("loanIds") : new com.google.gson.JsonArray();
            if (amount < MIN_FUNDING || ids.size() == 0) {
                throw new BackendState.Refused(400, "Nominal atau pinjaman tidak valid");
            }
            List<Object> results = new ArrayList<>();
            for (JsonElement id : ids) {
                Loan loan = state.loan(Integer.parseInt(id.getAsString()));
                long profit = amount * loan.ratePA * loan.tenorCount / ("D".equals(loan.tenorType) ? 36_500L : 1_200L);
                long[] cuts = profitCuts(profit);
                long fee = cuts[0];
                long tax = cuts[1];
                long nett = cuts[2];
                results.add(obj("investmentAmount", String.valueOf(amount), "profitProjection", String.valueOf(profit),
                        "lsfProjection", String.valueOf(fee), "taxProjection", String.valueOf(tax),
                        "profitNettProjection", String.valueOf(nett), "returnNettProjection", String.valueOf(amount + nett)));
            }
            return ok(results);
        }, errors);
        backend.route("GET", "nh/v1.1/frontoffice/marketplace/detail/{detailId}", call -> {
            lender(state, call);
            return ok(loanDetail(state.loan(Integer.parseInt(call.path.get("detailId")))));
        }, errors);
        // A loan's repayment history: each funding of the loan repaid by its due date stands as paid (status "P")
        // of its due year; one past its due date as a late repayment (status "L"), late by the days until it was
        // repaid, or until now.
        backend.route("GET", "nh/v1.0/frontoffice/marketplace/detail/{detailId}/paid-loan", call -> {
            lender(state, call);
            Loan loan = state.loan(Integer.parseInt(call.path.get("detailId")));
            List<Object> paid = new ArrayList<>();
            long now = System.currentTimeMillis();
            synchronized (state) {
                for (Investment investment : state.investments) {
                    long due = investment.dueDate().getTime();
                    long end = investment.repayment == null ? now : investment.repayment.at.getTime();
                    if (investment.loan == loan && (due < end || investment.repayment != null)) {
                        paid.add(obj("year", Integer.parseInt(BackendState.day(investment.dueDate()).substring(0, 4)),
                                "amount", investment.amount, "status", due < end ? "L" : "P", "lateCount", (int) (Math.max(0, end - due) / 86_400_000L)));
                    }
                }
            }
            return ok(obj("paid", paid));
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
        // The lender's fundings; a funding's ribbon names its loan's product (the loan's category).
        backend.route("GET", "nh/frontoffice/lender/portfolio/p2p/funding-history", call -> {
            List<Object> items = new ArrayList<>();
            for (Investment investment : state.investmentsOf(lender(state, call))) {
                Loan loan = investment.loan;
                items.add(obj("loanId", loan.id, "borrowerInitial", loan.borrowerInitial,
                        "loanTenor", obj("count", loan.tenorCount, "type", loan.tenorType),
                        "investmentAmount", investment.amount, "countdown", 0, "type", fundingStage(loan),
                        "loanRisk", loan.grade, "loanGrade", loan.grade, "loanType", Integer.parseInt(loan.loanType),
                        "loanNumber", loan.number, "ribbon", obj("type", fundingStage(loan), "text", loan.productType),
                        "principalAmount", investment.amount));
            }
            return ok(page(items, call, "pagingData", null));
        }, errors);
        backend.route("GET", "nh/frontoffice/lender/portfolio/p2p/withdrawal", call -> {
            List<Object> items = new ArrayList<>();
            for (Transaction transaction : state.transactionsOf(lender(state, call), null, null)) {
                if ("WITHDRAWAL".equals(transaction.type)) {
                    items.add(obj("id", transaction.id, "amount", (double) -transaction.amount,
                            "date", BackendState.day(transaction.at) + " " + BackendState.time(transaction.at), "status", 1, "category", 2));
                }
            }
            return ok(page(items, call, "pagingData", null));
        }, errors);
        backend.route("GET", "nh/frontoffice/lender/portfolio/p2p/detail/borrower/{loanType}/{loanId}", call -> {
            lender(state, call);
            Loan loan = state.loan(Integer.parseInt(call.path.get("loanId")));
            return ok(obj("borrowerInformation", obj("initial", loan.borrowerInitial, "industryType", loan.industry),
                    "payorInformation", null, "partnerInformation", null));
        }, errors);
        backend.route("GET", "nh/frontoffice/lender/portfolio/p2p/late-repayment", call -> {
            List<Object> items = new ArrayList<>();
            for (Investment investment : state.investmentsOf(lender(state, call))) {
                Loan loan = investment.loan;
                if (investment.repayment == null && investment.dueDate().getTime() < System.currentTimeMillis()) {
                    items.add(obj("loanId", loan.id, "borrowerInitial", loan.borrowerInitial, "loanNumber", loan.number,
                            "investmentAmount", investment.amount, "countdown", 0, "type", fundingStage(loan),
                            "loanRisk", loan.grade, "loanGrade", loan.grade, "loanType", Integer.parseInt(loan.loanType)));
                }
            }
            return ok(page(items, call, "pagingData", null));
        }, errors);
        // The profit that repaid fundings paid (less the service fee and the tax), the latest first; each loan is repaid in full.
        backend.route("GET", "nh/frontoffice/lender/portfolio/p2p/profit-repaid", call -> {
            List<Object> items = new ArrayList<>();
            Lender lender = lender(state, call);
            for (Transaction repayment : state.transactionsOf(lender, null, null)) {
                if ("REPAYMENT".equals(repayment.type)) {
                    Investment investment = state.repaidBy(lender, repayment.id);
                    items.add(obj("borrowerInitial", investment.loan.borrowerInitial, "loanId", investment.loan.id,
                            "paymentType", "F", "profit", repayment.amount - investment.amount, "type", fundingStage(investment.loan),
                            "transactionDate", BackendState.day(repayment.at) + " " + BackendState.time(repayment.at)));
                }
            }
            return ok(page(items, call, "pagingData", null));
        }, errors);
        backend.route("GET", "nh/frontoffice/lender/portfolio/p2p/nearest-maturity", call -> {
            List<Object> items = new ArrayList<>();
            for (Investment investment : state.maturitiesOf(lender(state, call))) {
                Loan loan = investment.loan;
                long days = Math.max(0, (investment.dueDate().getTime() - System.currentTimeMillis() + 86_399_999L) / 86_400_000L);
                long interest = investment.interest();
                items.add(obj("countdown", (int) days, "investmentAmount", investment.amount, "loanId", loan.id,
                        "loanNumber", loan.number, "loanType", Integer.parseInt(loan.loanType), "type", fundingStage(loan),
                        "loanRate", String.valueOf(loan.ratePA), "loanGrade", loan.grade,
                        "loanDueDate", BackendState.day(investment.dueDate()),
                        "loanTenor", obj("count", loan.tenorCount, "type", loan.tenorType),
                        "borrowerInitial", loan.borrowerInitial, "industry", loan.industry,
                        "principalAmount", investment.amount, "interestAmount", interest,
                        "paymentMethod", "Bullet", "paymentType", "1",
                        "ribbon", obj("type", fundingStage(loan), "text", fundingStage(loan))));
            }
            return ok(page(items, call, "pagingData", null));
        }, errors);
        backend.route("GET", "nh/frontoffice/lender/sbn/marketplace", call -> {
            lender(state, call);
            List<Object> items = new ArrayList<>();
            for (BackendState.Sbn sbn : state.sbnsOnOffer()) {
                items.add(obj("id", sbn.id, "seri", sbn.seri, "tingkatKupon", sbn.couponRate, "target", sbn.quota,
                        "kuotaPenjualan", sbn.quota, "sisaKuota", sbn.remaining(), "minPemesanan", sbn.minOrder,
                        "maxPemesanan", sbn.maxOrder, "tglAkhirPemesanan", sbn.orderEnd + " 00:00:00", "tglJatuhTempo", sbn.maturity + " 00:00:00",
                        "tglJatuhTempoDiff", timeLeft(java.time.Period.between(java.time.LocalDate.now(), java.time.LocalDate.parse(sbn.maturity)))));
            }
            return ok(items);
        }, errors);
        // The funding promos: the list (searched by code or name) and one code checked against the funding amount.
        backend.route("GET", "nh/frontoffice/lender/promos", call -> {
            lender(state, call);
            List<Object> items = new ArrayList<>();
            for (BackendState.Promo promo : state.promos(call.query.get("keyword"))) {
                items.add(promo(promo));
            }
            return ok(page(items, call, "pagingData", null));
        }, errors);
        backend.route("GET", "nh/frontoffice/lender/promo/detail", call -> {
            lender(state, call);
            String funding = call.query.get("funding");
            return ok(promo(state.applyPromo(call.query.get("code"), funding == null ? 0L : Long.parseLong(funding))));
        }, errors);
        backend.route("GET", "nh/frontoffice/lender/faq", call -> {
            // The "general" questions are the help tab's general list; every other category is one
            // entry of faqList, its questions in the order they were added.
            Map<String, Map<String, Object>> categories = new LinkedHashMap<>();
            List<Object> general = new ArrayList<>();
            for (BackendState.Faq faq : state.faqs()) {
                Map<String, Object> question = obj("question", faq.question, "answer", faq.answer);
                if ("general".equals(faq.category)) {
                    general.add(question);
                    continue;
                }
                Map<String, Object> category = categories.computeIfAbsent(faq.category,
                        key -> obj("category", key, "title", faq.title, "content", new ArrayList<>()));
                ((List<Object>) category.get("content")).add(question);
            }
            return ok(obj("faqList", new ArrayList<>(categories.values()),
                    "questionList", obj("category", "general", "title", "general", "content", general)));
        }, errors);
        backend.route("GET", "nh/landing-page/statistics", call -> {
            double[] tkb = state.tkb();
            return ok(obj("tkb90", percent(tkb[0]), "tkb_total", percent(tkb[1])));
        }, errors);
        backend.route("GET", "nh/frontoffice/lender/tax/funding", call -> {
            Lender lender = lender(state, call);
            synchronized (state) {
                return ok(obj("startDate", lender.taxStartDate, "endDate", lender.taxEndDate));
            }
        }, errors);
        // The lender's tax form for the funding period that the tax check above reports; refused while there is none.
        backend.route("POST", "nh/frontoffice/lender/tax/funding", call -> {
            Lender lender = lender(state, call);
            JsonObject body = call.json();
            synchronized (state) {
                if (lender.taxStartDate == null || lender.taxStartDate.isEmpty()) {
                    throw new BackendState.Refused(400, "Tidak ada periode pajak");
                }
                lender.taxForm = body;
            }
            return ok("Success");
        }, errors);
        backend.route("GET", "nh/frontoffice/lender/rekening-dana-lender/bca/registration/status", call -> {
            Lender lender = lender(state, call);
            synchronized (state) {
                return ok(obj("id", lender.bcaRegistrationId, "message", lender.bcaRegistrationMessage));
            }
        }, errors);
        // The personal section of the lender's BCA RDL registration as last sent (a section not sent yet has no fields).
        backend.route("POST", "nh/frontoffice/lender/rekening-dana-lender/bca/registration/personal-information", call -> {
            Lender lender = lender(state, call);
            JsonObject body = call.json();
            synchronized (state) {
                String label = state.bcaMaritalStatuses.get(string(body, "maritalStatusId"));
                if (label == null) {
                    throw new BackendState.Refused(400, "Status perkawinan tidak valid");
                }
                body.addProperty("maritalStatusName", label);
                lender.bcaPersonal = body;
            }
            return ok(null, "Success");
        }, errors);
        backend.route("GET", "nh/frontoffice/lender/rekening-dana-lender/bca/registration/personal-information", call -> {
            Lender lender = lender(state, call);
            synchronized (state) {
                return ok(lender.bcaPersonal == null ? new JsonObject() : lender.bcaPersonal);
            }
        }, errors);
        // The BCA account check: the holder and number must be the BCA account of the lender's financial section (the answer is that account).
        backend.route("POST", "nh/frontoffice/lender/rekening-dana-lender/bca/registration/account-verification", call -> {
            Lender lender = lender(state, call);
            JsonObject body = call.json();
            synchronized (state) {
                JsonObject financial = lender.bcaFinancial;
                String name = string(body, "accountName");
                if (financial == null || !java.util.Objects.equals(string(financial, "bankAccountNumber"), string(body, "accountNumber"))
                        || name == null || !name.trim().equalsIgnoreCase(string(financial, "bankAccountName"))) {
                    throw new BackendState.Refused(400, "Rekening BCA tidak sesuai");
                }
                return ok(obj("accountName", string(financial, "bankAccountName"), "accountNumber", string(financial, "bankAccountNumber")), "Success");
            }
        }, errors);
        // The BCA RDL registration's submit: all three sections sent and all three agreements given; the registration then waits on BCA (stage 1, the answer).
        backend.route("POST", "nh/frontoffice/lender/rekening-dana-lender/bca/registration/submit", call -> {
            Lender lender = lender(state, call);
            JsonObject body = call.json();
            synchronized (state) {
                if (lender.bcaPersonal == null || lender.bcaOccupation == null || lender.bcaFinancial == null) {
                    throw new BackendState.Refused(400, "Data pendaftaran belum lengkap");
                }
                for (String agreement : new String[] {"isDataTransparencyAgree", "isDataSharingAgree", "isTermAndConditionAgree"}) {
                    if (!body.has(agreement) || !body.get(agreement).getAsBoolean()) {
                        throw new BackendState.Refused(400, "Persetujuan belum lengkap");
                    }
                }
                lender.setBcaRegistration(1, "Menunggu verifikasi BCA");
                return ok(obj("id", lender.bcaRegistrationId, "message", lender.bcaRegistrationMessage), "Success");
            }
        }, errors);
        // The BCA fund account's withdrawal: the preview (the lender's BCA account it goes to, the fee) and the withdrawal.
        backend.route("GET", "nh/frontoffice/lender/rekening-dana-lender/bca/withdrawal", call -> {
            Lender lender = lender(state, call);
            long amount = Long.parseLong(call.query.get("withdrawalAmount"));
            synchronized (state) {
                state.checkRdlBcaWithdrawal(lender, amount);
                JsonObject financial = lender.bcaFinancial;
                Object bank = financial == null ? obj("bankName", lender.bankName, "accountName", lender.fullName, "accountNumber", lender.accountNumber)
                        : obj("bankName", "BCA", "accountName", string(financial, "bankAccountName"), "accountNumber", string(financial, "bankAccountNumber"));
                return ok(obj("bankInfo", bank, "withdrawalAmount", String.valueOf(amount), "withdrawalFee", String.valueOf(state.withdrawalFee),
                        "nettWithdrawalFeeAmount", String.valueOf(amount - state.withdrawalFee)));
            }
        }, errors);
        backend.route("POST", "nh/frontoffice/lender/rekening-dana-lender/bca/withdrawal", call -> {
            state.withdrawRdlBca(lender(state, call), call.json().get("trxAmount").getAsLong());
            return ok("Penarikan dana sedang diproses");
        }, errors);
        backend.route("GET", "nh/frontoffice/lender/rekening-dana-lender/bca/master/marital-status", call -> {
            lender(state, call);
            List<Object> items = new ArrayList<>();
            synchronized (state) {
                for (Map.Entry<String, String> status : state.bcaMaritalStatuses.entrySet()) {
                    items.add(obj("value", status.getKey(), "label", status.getValue()));
                }
            }
            return ok(items);
        }, errors);
        backend.route("GET", "nh/frontoffice/lender/rekening-dana-lender/bca/master/income-level", call -> {
            lender(state, call);
            List<Object> items = new ArrayList<>();
            synchronized (state) {
                for (Map.Entry<String, String> level : state.bcaIncomeLevels.entrySet()) {
                    items.add(obj("value", level.getKey(), "label", level.getValue()));
                }
            }
            return ok(items);
        }, errors);
        // The financial section of the lender's BCA RDL registration: the account at BCA and one of the income levels.
        backend.route("POST", "nh/frontoffice/lender/rekening-dana-lender/bca/registration/financial-information", call -> {
            Lender lender = lender(state, call);
            JsonObject body = call.json();
            synchronized (state) {
                String label = state.bcaIncomeLevels.get(string(body, "incomeLevel"));
                if (label == null) {
                    throw new BackendState.Refused(400, "Penghasilan tidak valid");
                }
                body.addProperty("incomeLevelName", label);
                lender.bcaFinancial = body;
            }
            return ok(null, "Success");
        }, errors);
        backend.route("GET", "nh/frontoffice/lender/rekening-dana-lender/bca/registration/financial-information", call -> {
            Lender lender = lender(state, call);
            synchronized (state) {
                return ok(lender.bcaFinancial == null ? new JsonObject() : lender.bcaFinancial);
            }
        }, errors);
        // The BCA RDL occupation masters: the tier-1 occupations, the tier-2 ones under a tier-1 code and the
        // tier-3 ones (with the position and business field they give) under a tier-2 code.
        backend.route("GET", "nh/frontoffice/lender/rekening-dana-lender/bca/master/occupation/tier1", call -> {
            lender(state, call);
            return ok(occupationTier(state, null, 0));
        }, errors);
        backend.route("GET", "nh/frontoffice/lender/rekening-dana-lender/bca/master/occupation/tier2/{tier1Code}", call -> {
            lender(state, call);
            return ok(occupationTier(state, call.path.get("tier1Code"), 2));
        }, errors);
        backend.route("GET", "nh/frontoffice/lender/rekening-dana-lender/bca/master/occupation/tier3/{tier2Code}", call -> {
            lender(state, call);
            List<Object> items = new ArrayList<>();
            synchronized (state) {
                for (String[] entry : state.bcaOccupations) {
                    if (entry[2].equals(call.path.get("tier2Code"))) {
                        items.add(obj("id", entry[4], "name", entry[5], "position", entry[6], "businessField", entry[7]));
                    }
                }
            }
            return ok(items);
        }, errors);
        // The occupation section of the lender's BCA RDL registration: a tier-3 occupation of the tree, kept with its tier names.
        backend.route("POST", "nh/frontoffice/lender/rekening-dana-lender/bca/registration/occupation-information", call -> {
            Lender lender = lender(state, call);
            JsonObject body = call.json();
            synchronized (state) {
                for (String[] entry : state.bcaOccupations) {
                    if (entry[4].equals(string(body, "occupationTier3Code"))) {
                        String[] names = {"occupationTier1Code", entry[0], "occupationTier1Name", entry[1], "occupationTier2Code", entry[2],
                                "occupationTier2Name", entry[3], "occupationTier3Name", entry[5]};
                        for (int i = 0; i < names.length; i += 2) {
                            body.addProperty(names[i], names[i + 1]);
                        }
                        lender.bcaOccupation = body;
                        return ok(null, "Success");
                    }
                }
            }
            throw new BackendState.Refused(400, "Pekerjaan tidak ditemukan");
        }, errors);
        backend.route("GET", "nh/frontoffice/lender/rekening-dana-lender/bca/registration/occupation-information", call -> {
            Lender lender = lender(state, call);
            synchronized (state) {
                return ok(lender.bcaOccupation == null ? new JsonObject() : lender.bcaOccupation);
            }
        }, errors);
        // A history row's detail: the funding that a repayment returned, and how its total is made up.
        backend.route("GET", "nh/frontoffice/lender/statement/{transactionSource}/{transactionId}", call -> {
            Investment investment = state.repaidBy(lender(state, call), Integer.parseInt(call.path.get("transactionId")));
            Transaction repayment = investment.repayment;
            long[] cuts = profitCuts(investment.interest());
            Map<String, Object> source = obj("text", "Cash in Hand", "type", "CIH");
            return ok(obj("date", BackendState.day(repayment.at) + " " + BackendState.time(repayment.at),
                    "loanInfo", investment.loan.borrowerInitial + " - " + investment.loan.number,
                    "principal", money(investment.amount), "interest", money(investment.interest()), "lateRepaymentFee", money(0),
                    "serviceFee", money(cuts[0]), "tax", money(cuts[1]), "totalReturn", money(repayment.amount),
                    "outstandingPrincipal", money(0), "transactionSource", source, "transactionSourceList", List.of(source)));
        }, errors);
        backend.route("GET", "nh/frontoffice/lender/statement/list", call -> {
            Lender lender = lender(state, call);
            String source = call.query.get("transactionSource");
            List<Object> items = new ArrayList<>();
            for (Transaction transaction : state.transactionsOf(lender, call.query.get("startDate"), call.query.get("endDate"))) {
                if (source != null && !source.isEmpty() && !source.equalsIgnoreCase("CIH") && !source.equalsIgnoreCase("all")) {
                    continue;
                }
                items.add(obj("amount", obj("formatted", (transaction.amount > 0 ? "+" : "") + rupiah(transaction.amount), "plain", (double) transaction.amount),
                        "id", transaction.id, "note", transaction.note,
                        "transactionDate", BackendState.day(transaction.at) + " " + BackendState.time(transaction.at),
                        "transactionSource", obj("text", "Cash in Hand", "type", "CIH"),
                        "transactionType", obj("id", typeId(transaction.type), "text", typeText(transaction.type), "type", transaction.type),
                        "status", "SUCCESS",
                        "additionalInfo", transaction.loan == null ? null : obj("borrowerInitial", transaction.loan.borrowerInitial,
                                "loanNumber", transaction.loan.number, "loanStatus", fundingStage(transaction.loan))));
            }
            Map<String, Object> page = page(items, call, "pagingData",
                    obj("activeRdlFilter", new ArrayList<>(), "isCIHTrxExists", !items.isEmpty()));
            page.put("hasNextPage", (Integer) page.get("currentPage") < (Integer) page.get("totalPage"));
            return ok(page);
        }, errors);
        backend.route("GET", "nh/frontoffice/lender/virtualaccounts", call -> {
            Lender lender = lender(state, call);
            List<Object> accounts = new ArrayList<>();
            synchronized (state) {
                for (BackendState.Bank bank : state.banks) {
                    accounts.add(obj("name", bank.name, "vaNumber", bank.vaNumber(lender), "bin", bank.bin));
                }
            }
            return ok(accounts);
        }, errors);
        backend.route("GET", "nh/master-data/bank-list", call -> {
            List<Object> banks = new ArrayList<>();
            synchronized (state) {
                for (BackendState.Bank bank : state.banks) {
                    banks.add(obj("id", bank.id, "name", bank.name, "value", bank.name));
                }
            }
            return ok(banks);
        }, errors);
        backend.route("POST", "nh/support/storage-base64", call -> {
            lender(state, call);
            JsonObject body = call.json();
            String content = string(body, "image");
            if (content == null || content.isEmpty()) {
                throw new BackendState.Refused(400, "File kosong");
            }
            String uuid = state.storeFile(content);
            String uri = "oss://backend/" + uuid;
            return ok(obj("fileExists", true, "fileUuid", uuid, "isPrivate", true, "ossUri", uri,
                    "ossUriResize", uri, "ossUriResizeSignedUri", uri, "ossUriSignedUri", uri));
        }, errors);
        backend.route("GET", "nh/v3.0/frontoffice/lender/update-civil-registry", call -> {
            Lender lender = lender(state, call);
            synchronized (state) {
                if (lender.privyRejectReason == null) return ok(null);
                List<Object> documents = new ArrayList<>();
                for (int category : lender.privyDocuments) {
                    documents.add(obj("category", category, "tooltipText", "Unggah ulang dokumen ini", "url", null));
                }
                return ok(obj("fileSupport", documents,
                        "ktp", lender.privyKtp ? obj("category", null, "tooltipText", "Foto KTP asli", "url", null) : null,
                        "rejectReason", lender.privyRejectReason,
                        "selfie", lender.privySelfie ? obj("category", null, "tooltipText", "Selfie dengan KTP", "url", null) : null,
                        "signatoryData", lender.email));
            }
        }, errors);
        backend.route("POST", "nh/v3.0/frontoffice/lender/update-civil-registry", call -> {
            Lender lender = lender(state, call);
            JsonObject body = call.json();
            synchronized (state) {
                if (lender.privyRejectReason == null) throw new BackendState.Refused(400, "Tidak ada data yang perlu diperbarui");
                List<String> uris = new ArrayList<>();
                if (lender.privyKtp) uris.add(fileUrl(body.get("ktp")));
                if (lender.privySelfie) uris.add(fileUrl(body.get("selfie")));
                com.google.gson.JsonArray files = body.has("fileSupport") && body.get("fileSupport").isJsonArray()
                        ? body.getAsJsonArray("fileSupport") : new com.google.gson.JsonArray();
                for (int i = 0; i < lender.privyDocuments.length; i++) {
                    uris.add(i < files.size() ? fileUrl(files.get(i)) : null);
                }
                for (String uri : uris) {
                    if (!state.isStoredFile(uri)) throw new BackendState.Refused(400, "Dokumen belum diunggah");
                }
                lender.privyRejectReason = null;
            }
            return ok("Success");
        }, errors);
        backend.route("GET", "nh/v3.0/frontoffice/lender/melsano-checking", call -> {
            Lender lender = lender(state, call);
            synchronized (state) {
                if (lender.documentRejectReason == null) return ok(null);
                List<Object> documents = new ArrayList<>();
                for (int type : lender.rejectedDocuments) documents.add(obj("documentNumber", "", "documentType", type, "url", ""));
                return ok(obj("documentList", documents, "rejectReason", lender.documentRejectReason,
                        "tooltipText", "Pastikan dokumen terbaca jelas"));
            }
        }, errors);
        backend.route("POST", "nh/v3.0/frontoffice/lender/melsano-checking", call -> {
            Lender lender = lender(state, call);
            com.google.gson.JsonArray sent = com.google.gson.JsonParser.parseString(call.body).getAsJsonArray();
            synchronized (state) {
                if (lender.documentRejectReason == null) throw new BackendState.Refused(400, "Tidak ada data yang perlu diperbarui");
                for (int type : lender.rejectedDocuments) {
                    JsonObject document = null;
                    for (com.google.gson.JsonElement item : sent) {
                        if (item.getAsJsonObject().get("documentType").getAsInt() == type) document = item.getAsJsonObject();
                    }
                    if (document == null || !state.isStoredFile(string(document, "url"))) throw new BackendState.Refused(400, "Dokumen belum diunggah");
                    String number = string(document, "documentNumber");
                    if (type == 4 && (number == null || number.replaceAll("[^0-9]", "").length() < 15)) throw new BackendState.Refused(400, "Nomor NPWP tidak valid");
                    if (type == 44 && (number == null || number.isEmpty())) throw new BackendState.Refused(400, "Nomor DGT-1 kosong");
                }
                lender.documentRejectReason = null;
            }
            return ok("Success");
        }, errors);
        backend.route("POST", "nh/frontoffice/lender/manual-topup", call -> {
            Lender lender = lender(state, call);
            JsonObject body = call.json();
            String proof = string(body, "ossUri");
            if (proof != null) {
                // Sent with a transfer proof (the confirmation screen): it waits for the proof's check.
                state.manualTopUp(lender, longOf(body, "amount"), proof);
                return ok("Success");
            }
            String account = string(body, "vaNumber");
            state.topUp(lender, longOf(body, "amount"), account == null ? "Top up" : "Top up " + account);
            return ok("Success");
        }, errors);

        // The banks' side: a payment into a virtual account, as the bank reports it (what a test or a run calls to pay a top-up).
        backend.route("POST", "bank/va/{vaNumber}/payment", call -> {
            state.payVirtualAccount(call.path.get("vaNumber"), longOf(call.json(), "amount"));
            return ok("Success");
        }, errors);

        // The borrowers' side: a loan repaid in full, as the borrower pays it (what a test or a run calls to repay a loan).
        backend.route("POST", "borrower/loan/{loanId}/repayment", call -> {
            state.repay(Integer.parseInt(call.path.get("loanId")));
            return ok("Success");
        }, errors);

        // ApiService (base URL .../lender/)
        backend.route("GET", "lender/v2/transaction/topup", call -> {
            Lender lender = lender(state, call);
            Map<String, Object> accounts = new LinkedHashMap<>();
            synchronized (state) {
                for (BackendState.Bank bank : state.banks) {
                    accounts.put(bank.code, obj("konven", obj("accountName", lender.fullName, "accountNumber", bank.vaNumber(lender)), "syariah", null));
                }
            }
            return ok(obj("virtualAccount", accounts));
        }, errors);
        backend.route("GET", "lender/v2/marketplace/reksadana", call -> {
            lender(state, call);
            List<BackendState.Fund> funds = state.funds();
            int page = call.intQuery("page", 1);
            int from = Math.min(funds.size(), Math.max(0, (page - 1) * PAGE_SIZE));
            List<Object> items = new ArrayList<>();
            for (BackendState.Fund fund : funds.subList(from, Math.min(funds.size(), from + PAGE_SIZE))) {
                items.add(obj("id", String.valueOf(fund.id), "productName", fund.productName,
                        "productType", obj("name", fund.productType, "text", fund.productType),
                        "riskLevel", obj("name", fund.riskLevel, "text", fund.riskLevel),
                        "totalAsset", rupiah(fund.totalAsset), "minimumBuy", fund.minimumBuy,
                        "lastYearPerformanceHistory", fund.lastYearReturn + "%"));
            }
            return ok(obj("data", items, "page", page, "perPage", PAGE_SIZE));
        }, errors);
        backend.route("GET", "lender/v2/marketplace/reksadana/{id}", call -> {
            lender(state, call);
            BackendState.Fund fund = state.fund(Integer.parseInt(call.path.get("id")));
            String page = "http://" + call.header("Host") + "/lender/reksadana/" + fund.id;
            return ok(obj("pdf", page + "/prospektus", "factsheet", page + "/factsheet", "website", page,
                    "documents", obj("factsheet", page + "/factsheet", "prospectus", page + "/prospektus")));
        }, errors);
        backend.route("POST", "lender/v2/transaction/reksadana/buy", call -> {
            JsonObject body = call.json();
            state.buyFund(lender(state, call), intOf(body, "id"), (long) Double.parseDouble(string(body, "amount")));
            return ok("Success");
        }, errors);
        // The fund holdings (a unit at the stand-in's fixed NAV of Rp1.000) and their sale, or a loan funded from them, each
        // confirmed with the OTP sent to the lender's phone.
        backend.route("GET", "lender/v2/portofolio/reksadana", call -> {
            List<Object> items = new ArrayList<>();
            for (Map.Entry<BackendState.Fund, Long> held : state.fundHoldingsOf(lender(state, call)).entrySet()) {
                BackendState.Fund fund = held.getKey();
                items.add(obj("id", String.valueOf(fund.id), "productName", fund.productName, "availableAmount", String.valueOf(held.getValue()),
                        "cost", String.valueOf(held.getValue()), "marketValue", (double) held.getValue(), "gainLoss", 0.0,
                        "navValue", 1000.0, "navAsOf", BackendState.day(new java.util.Date()), "totalUnits", held.getValue() / 1000.0,
                        "minimumSell", fund.minimumBuy, "minBalance", fund.minimumBuy, "productImg", null,
                        "productType", obj("name", fund.productType, "text", fund.productType)));
            }
            int page = call.intQuery("page", 1);
            int from = Math.min(items.size(), (Math.max(1, page) - 1) * PAGE_SIZE);
            return ok(obj("data", new ArrayList<>(items.subList(from, Math.min(items.size(), from + PAGE_SIZE))), "page", page, "perPage", PAGE_SIZE));
        }, errors);
        backend.route("GET", "lender/v2/portofolio/reksadana/history/{id}", call -> {
            List<Object> items = new ArrayList<>();
            for (BackendState.FundTrade trade : state.fundTradesOf(lender(state, call), Integer.parseInt(call.path.get("id")))) {
                items.add(obj("id", trade.fund.id + "-" + items.size(), "productFundManager", trade.fund.productName,
                        "trxAmount", (double) trade.amount, "trxDate", BackendState.day(trade.at) + " " + BackendState.time(trade.at),
                        "trxStatus", obj("text", "Berhasil", "type", "SUCCESS"), "trxTypeName", trade.type));
            }
            int page = call.intQuery("page", 1);
            int from = Math.min(items.size(), (Math.max(1, page) - 1) * PAGE_SIZE);
            return ok(obj("data", new ArrayList<>(items.subList(from, Math.min(items.size(), from + PAGE_SIZE))), "page", page, "perPage", PAGE_SIZE));
        }, errors);
        backend.route("POST", "lender/v2/transaction/reksadana/sell/request", call -> {
            JsonObject body = call.json();
            BackendState.FundSale sale = state.requestFundSale(lender(state, call), intOf(body, "id"), (long) Double.parseDouble(string(body, "amount")), null);
            return ok(obj("otpTimestamp", BackendState.day(new java.util.Date()) + " " + BackendState.time(new java.util.Date()), "otpTtl", 120, "trxId", sale.trxId));
        }, errors);
        backend.route("POST", "lender/v2/transaction/reksadana/sell", call -> {
            JsonObject body = call.json();
            state.confirmFundSale(lender(state, call), string(body, "trxId"), string(body, "otp"), false);
            return ok("Success");
        }, errors);
        backend.route("POST", "lender/v2/transaction/fund/tagloan/request", call -> {
            JsonObject body = call.json();
            BackendState.FundSale sale = state.requestFundSale(lender(state, call), Integer.parseInt(string(body, "reksadanaId")),
                    longOf(body, "investAmount"), intOf(body, "id"));
            return ok(obj("trxId", sale.trxId));
        }, errors);
        backend.route("POST", "lender/v2/transaction/fund/tagloan", call -> {
            JsonObject body = call.json();
            Investment investment = state.confirmFundSale(lender(state, call), string(body, "trxId"), string(body, "otp"), true);
            return ok(obj("fund", obj("message", "Pendanaan berhasil", "status", "success"), "receipt", fundingResponse(investment),
                    "reksadana", obj("message", "Penjualan reksa dana berhasil", "status", "success")));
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
        backend.route("GET", "lender/v2/portofolio/p2p/funding-history", call -> {
            List<Object> items = new ArrayList<>();
            for (Investment investment : state.investmentsOf(lender(state, call))) {
                Loan loan = investment.loan;
                if (loan.available() == 0) {
                    items.add(obj("id", investment.investId.hashCode(), "loanId", loan.id, "loanNumber", loan.number,
                            "borrowerName", loan.borrowerInitial, "investmentAmount", investment.amount,
                            "investmentDate", BackendState.day(investment.at), "loanAmount", loan.amount,
                            "loanTenor", obj("count", loan.tenorCount, "type", loan.tenorType),
                            "loanType", Integer.parseInt(loan.loanType), "type", fundingStage(loan)));
                }
            }
            int page = call.intQuery("page", 1);
            int from = Math.min(items.size(), (Math.max(1, page) - 1) * PAGE_SIZE);
            return ok(obj("data", new ArrayList<>(items.subList(from, Math.min(items.size(), from + PAGE_SIZE))),
                    "page", page, "perPage", PAGE_SIZE));
        }, errors);
        backend.route("GET", "lender/v2/portofolio/p2p/funding-in-progress", call -> {
            List<Object> items = new ArrayList<>();
            for (Investment investment : state.investmentsOf(lender(state, call))) {
                Loan loan = investment.loan;
                if (loan.available() > 0) {
                    items.add(obj("id", investment.investId.hashCode(), "loanId", loan.id, "loanNumber", loan.number,
                            "borrowerName", loan.borrowerInitial, "investmentAmount", investment.amount,
                            "investmentDate", BackendState.day(investment.at), "loanAmount", loan.amount,
                            "loanRate", loan.ratePA + "%", "loanRating", loan.grade, "loanRatingFormatted", loan.grade,
                            "loanTenor", obj("count", loan.tenorCount, "type", loan.tenorType),
                            "loanType", Integer.parseInt(loan.loanType), "countdown", 0, "type", fundingStage(loan)));
                }
            }
            int page = call.intQuery("page", 1);
            int from = Math.min(items.size(), (Math.max(1, page) - 1) * PAGE_SIZE);
            return ok(obj("data", new ArrayList<>(items.subList(from, Math.min(items.size(), from + PAGE_SIZE))),
                    "page", page, "perPage", PAGE_SIZE));
        }, errors);
        backend.route("GET", "lender/v2/transaction/poa", call -> {
            Lender lender = lender(state, call);
            Loan loan = state.loan(call.intQuery("id", 0));
            state.checkFunding(lender, loan, Long.parseLong(call.query.getOrDefault("investAmount", "0")));
            String url = "http://" + call.header("Host") + "/lender/poa/" + loan.id + "?investAmount=" + call.query.get("investAmount")
                    + "&lender=" + java.net.URLEncoder.encode(lender.email, java.nio.charset.StandardCharsets.UTF_8);
            return ok(obj("loanNumber", loan.number, "url", url));
        }, errors);
        backend.route("GET", "lender/v2/transaction/sbn/poa", call -> {
            Lender lender = lender(state, call);
            BackendState.Sbn sbn = state.sbn(call.intQuery("idSeri", 0));
            long amount = Long.parseLong(call.query.getOrDefault("amount", "0"));
            state.checkSbnOrder(sbn, amount);
            String url = "http://" + call.header("Host") + "/lender/poa/sbn/" + sbn.id + "?amount=" + amount
                    + "&lender=" + java.net.URLEncoder.encode(lender.email, java.nio.charset.StandardCharsets.UTF_8);
            return ok(obj("loanNumber", sbn.seri, "url", url));
        }, errors);
        backend.route("GET", "lender/poa/sbn/{sbnId}", call -> {
            BackendState.Sbn sbn = state.sbn(Integer.parseInt(call.path.get("sbnId")));
            String html = "<html><body><h3>Surat Kuasa Pemesanan " + escape(sbn.seri) + "</h3><p>Pemberi kuasa: "
                    + escape(call.query.get("lender")) + "</p><p>Nominal: " + rupiah(Long.parseLong(call.query.getOrDefault("amount", "0"))) + "</p></body></html>";
            return new Reply(200, html, "text/html");
        }, errors);
        // The lender's bond orders (each waits for its payment under its billing code: status 3).
        backend.route("GET", "lender/v2/portofolio/sbn", call -> {
            List<Object> items = new ArrayList<>();
            int number = 0;
            for (BackendState.SbnOrder order : state.sbnOrdersOf(lender(state, call))) {
                items.add(sbnOrder(order, ++number));
            }
            int page = call.intQuery("page", 1);
            int from = Math.min(items.size(), (Math.max(1, page) - 1) * PAGE_SIZE);
            return ok(obj("data", new ArrayList<>(items.subList(from, Math.min(items.size(), from + PAGE_SIZE))),
                    "page", page, "perPage", PAGE_SIZE, "total", items.size(), "lastPage", Math.max(1, (items.size() + PAGE_SIZE - 1) / PAGE_SIZE)));
        }, errors);
        // One bond order by its number in the list (the payment info and detail screens load it), with no redemptions.
        backend.route("GET", "lender/v2/portofolio/sbn/{id}", call -> {
            List<BackendState.SbnOrder> orders = state.sbnOrdersOf(lender(state, call));
            int number = Integer.parseInt(call.path.get("id"));
            if (number < 1 || number > orders.size()) throw new BackendState.Refused(404, "Pesanan tidak ditemukan");
            Map<String, Object> detail = sbnOrder(orders.get(number - 1), number);
            detail.put("redemptionHistory", new ArrayList<>());
            return ok(detail);
        }, errors);
        backend.route("POST", "lender/v2/transaction/sbn/pesan", call -> {
            JsonObject body = call.json();
            BackendState.SbnOrder order = state.orderSbn(lender(state, call), intOf(body, "idSeri"), longOf(body, "amount"));
            return ok(obj("kodeBilling", order.billingCode, "batasWaktuBayar", order.payBefore, "seri", order.sbn.seri, "nominal", order.amount));
        }, errors);
        // An early redemption of one of the lender's bond orders (its number in the list).
        backend.route("POST", "lender/v2/transaction/sbn/redemption", call -> {
            JsonObject body = call.json();
            state.redeemSbn(lender(state, call), intOf(body, "id"), longOf(body, "amount"));
            return ok("Success");
        }, errors);
        // The power-of-attorney page that getPOA's url points at, written from the loan and the amount.
        backend.route("GET", "lender/poa/{loanId}", call -> {
            Loan loan = state.loan(Integer.parseInt(call.path.get("loanId")));
            String html = "<html><body><h3>Surat Kuasa Pendanaan " + loan.number + "</h3><p>Pemberi kuasa: "
                    + escape(call.query.get("lender")) + "</p><p>Penerima dana: " + escape(loan.borrowerInitial)
                    + "</p><p>Nominal: " + rupiah(Long.parseLong(call.query.getOrDefault("investAmount", "0"))) + "</p></body></html>";
            return new Reply(200, html, "text/html");
        }, errors);
        // The note left for the lender, which the home shows as its title (null when none).
        backend.route("GET", "lender/v2/user/note", call -> ok(lender(state, call).note), errors);
        backend.route("GET", "lender/v2/user/status", call -> {
            Lender lender = lender(state, call);
            return ok(obj("id", String.valueOf(lender.id), "fullName", lender.fullName, "gender", null, "investorType", 1,
                    "isLocal", lender.local, "isPinSet", lender.pin != null, "loanType", 1, "phoneNumber", lender.phoneNumber, "phoneNumberPrefixId", 1,
                    "pmpStatus", null, "pmpStatusKonven", null, "pmpStatusSyariah", null, "referralCode", "REF" + lender.id,
                    "sbnRegistration", lender.sbnRegistration == null ? null : obj("status", "active"), "status", lender.status(), "tanamduit", lender.fundRegistration == null ? null : obj("status", "active"), "rdlStatus", lender.rdlAccounts.isEmpty() ? null : "active"));
        }, errors);
        // Completing data (v1): the profile as far as the lender has sent it (the bank account and the lending preference;
        // the occupation, when no v1 section sent one, from the personal profile; a verified lender's data is complete),
        // and a local lender's identity (Indonesian)
        backend.route("GET", "lender/v2/user/profile", call -> {
            Lender lender = lender(state, call);
            Integer bankId = null;
            synchronized (state) {
                for (BackendState.Bank bank : state.banks) {
                    if (bank.name.equals(lender.bankName)) bankId = bank.id;
                }
            }
            Map<String, Object> profile = obj("bankAccountName", lender.accountNumber == null ? null : lender.fullName, "bankAccountNumber", lender.accountNumber,
                    "bankId", bankId, "loanType", lender.preference == 0 ? null : lender.preference, "hasKtp", lender.verified, "hasNpwp", lender.verified);
            synchronized (state) {
                profile.putAll(lender.profile);
            }
            synchronized (lender) {
                if (profile.get("occupation") == null && lender.personalProfile != null && lender.personalProfile.has("occupation")
                        && !lender.personalProfile.get("occupation").isJsonNull()) {
                    profile.put("occupation", plain(lender.personalProfile.get("occupation")));
                }
            }
            return ok(profile);
        }, errors);
        // A section screen's save: the fields it sends are kept (a verified lender's data can't change); the bank
        // account becomes the one withdrawals go to, the loan type the lending preference.
        backend.route("PUT", "lender/v2/user/profile", call -> {
            Lender lender = lender(state, call);
            if (lender.verified) {
                throw new BackendState.Refused(409, "Data pemberi dana sudah terverifikasi");
            }
            boolean changed = false;
            synchronized (state) {
                for (Map.Entry<String, com.google.gson.JsonElement> field : call.json().entrySet()) {
                    if (field.getValue().isJsonNull()) continue;
                    Object value = plain(field.getValue());
                    changed |= !value.equals(lender.profile.put(field.getKey(), value));
                }
                Object bankId = lender.profile.get("bankId");
                for (BackendState.Bank bank : state.banks) {
                    if (bankId != null && bank.id == ((Number) bankId).intValue()) lender.bankName = bank.name;
                }
                if (lender.profile.get("bankAccountNumber") != null) lender.accountNumber = (String) lender.profile.get("bankAccountNumber");
                if (lender.profile.get("loanType") != null) lender.preference = ((Number) lender.profile.get("loanType")).intValue();
            }
            return ok(changed ? "Updated" : "Nothing Updated");
        }, errors);
        // A verified lender widens the lending preference to conventional and sharia (1).
        backend.route("PUT", "lender/v2/user/change-loanpreferences", call -> {
            Lender lender = lender(state, call);
            synchronized (state) {
                if (lender.preference == 1) throw new BackendState.Refused(409, "Jenis pendanaan sudah Konvensional & Syariah");
                lender.preference = 1;
            }
            return ok("Success");
        }, errors);
        // The address pickers: provinces, then each level under the one picked, and a sub-district's postal code
        // with the regions above it.
        backend.route("GET", "lender/v2/general/provinces", call -> ok(regions(state.regionsUnder(0))), errors);
        for (String level : new String[]{"cities", "districts", "sub-districts"}) {
            backend.route("GET", "lender/v2/general/" + level, call -> ok(regions(state.regionsUnder(call.intQuery("id", 0)))), errors);
        }
        backend.route("GET", "lender/v2/general/postal-codes", call -> {
            BackendState.Region subDistrict = state.region(call.intQuery("subDistrictId", 0));
            BackendState.Region district = state.region(subDistrict.parentId);
            BackendState.Region city = state.region(district.parentId);
            BackendState.Region province = state.region(city.parentId);
            return ok(obj("provinces", regions(List.of(province)), "cities", regions(List.of(city)), "districts", regions(List.of(district)),
                    "subDistricts", regions(List.of(subDistrict)), "postalCode", subDistrict.postalCode));
        }, errors);
        backend.route("GET", "lender/v2/general/bank", call -> {
            List<Object> items = new ArrayList<>();
            synchronized (state) {
                for (BackendState.Bank bank : state.banks) items.add(obj("id", bank.id, "name", bank.name));
            }
            return ok(items);
        }, errors);
        backend.route("GET", "lender/v2/user/identity", call -> {
            lender(state, call);
            return ok(obj("nationality", "Indonesia"));
        }, errors);
        backend.route("GET", "lender/v2/user/notification-setting", call -> {
            Lender lender = lender(state, call);
            synchronized (state) {
                return ok(new LinkedHashMap<>(lender.notificationSettings));
            }
        }, errors);
        backend.route("PUT", "lender/v2/user/notification-setting", call -> {
            Lender lender = lender(state, call);
            JsonObject body = call.json();
            synchronized (state) {
                for (String name : lender.notificationSettings.keySet()) {
                    String value = string(body, name);
                    if ("Y".equals(value) || "N".equals(value)) {
                        lender.notificationSettings.put(name, value);
                    }
                }
            }
            return ok("Success");
        }, errors);
        // The reset link goes to the e-mail, which the stand-in does not send; an unknown e-mail is refused.
        backend.route("POST", "lender/v2/user/forgot-password", call -> {
            state.checkRegistered(string(call.json(), "email"));
            return ok("Success");
        }, errors);
        backend.route("POST", "lender/v2/user/pin", call -> {
            state.setPin(lender(state, call), string(call.json(), "pin"));
            return ok("Success");
        }, errors);
        backend.route("POST", "lender/v2/user/pin/verify", call -> {
            state.checkPin(lender(state, call), string(call.json(), "pin"));
            return ok("Success");
        }, errors);
        // The reset link goes to the lender's e-mail, which the stand-in does not send.
        backend.route("POST", "lender/v2/user/forgot-pin", call -> {
            lender(state, call);
            return ok("Success");
        }, errors);
        backend.route("POST", "lender/v2/user/logout", call -> {
            state.logOut(call.token());
            return ok("Success");
        }, errors);
        backend.route("PUT", "lender/v2/user/change-password", call -> {
            JsonObject body = call.json();
            state.changePassword(lender(state, call), string(body, "oldPassword"), string(body, "newPassword"), string(body, "confirmPassword"));
            return ok("Success");
        }, errors);
        backend.route("GET", "lender/v2/user/login-history", call -> {
            Lender lender = lender(state, call);
            List<Object> items = new ArrayList<>();
            synchronized (state) {
                for (int i = lender.logIns.size() - 1; i >= 0; i--) {
                    String[] logIn = lender.logIns.get(i);
                    items.add(obj("loginDate", logIn[0], "device", logIn[1], "os", logIn[2]));
                }
            }
            return ok(items);
        }, errors);
        // The first registration flow (RegisterApi, and ApiService.verifyOtp): account, SMS code, lending preference.
        backend.route("POST", "lender/v2/user/registration", call -> {
            JsonObject body = call.json();
            state.register(string(body, "email"), string(body, "password"), string(body, "full_name"), string(body, "phone"));
            return ok("Success");
        }, errors);
        backend.route("POST", "lender/v2/user/registration/sms", call -> {
            state.sendSmsCode(string(call.json(), "phone"));
            return ok("Success");
        }, errors);
        backend.route("POST", "lender/v2/user/registration/sms/verify", call -> {
            state.verifySmsCode(string(call.json(), "otp"));
            return ok("Success");
        }, errors);
        // Without a session the preference belongs to the registration whose phone was verified last.
        backend.route("PUT", "lender/v2/user/registration/preference", call -> {
            Lender lender = call.token() == null || call.token().isEmpty() ? state.lastVerified : lender(state, call);
            if (lender == null || !lender.phoneVerified) {
                throw new BackendState.Refused(400, "Nomor telepon belum diverifikasi");
            }
            synchronized (state) {
                lender.preference = intOf(call.json(), "preference");
            }
            return ok("Success");
        }, errors);
        backend.route("GET", "lender/v2/general/sbn/{list}", call -> {
            lender(state, call);
            List<Object> items = new ArrayList<>();
            synchronized (state) {
                for (String[] option : state.options.getOrDefault(call.path.get("list"), new ArrayList<>())) {
                    items.add(obj("id", option[0], "name", option[1]));
                }
            }
            return ok(items);
        }, errors);
        backend.route("PUT", "lender/v2/user/registration/product", call -> {
            Map<String, String> fields = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> field : call.json().entrySet()) {
                if (field.getValue().isJsonPrimitive()) fields.put(field.getKey(), field.getValue().getAsString());
            }
            state.registerSbn(lender(state, call), fields);
            return ok("Success");
        }, errors);
        backend.route("PUT", "lender/v2/user/registration/tanamduit", call -> {
            Map<String, String> fields = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> field : call.json().entrySet()) {
                if (!field.getValue().isJsonNull()) fields.put(field.getKey(), field.getValue().getAsString());
            }
            state.registerFund(lender(state, call), fields);
            return ok("Pendaftaran tanamduit selesai, mohon menunggu akun anda aktif");
        }, errors);
        backend.route("GET", "lender/v2/general/country", call -> {
            List<Object> items = new ArrayList<>();
            synchronized (state) {
                for (String[] country : state.countries) {
                    items.add(obj("countryId", Integer.parseInt(country[0]), "countryIsoName", country[1], "countryName", country[2],
                            "phoneNumberPrefix", country[3], "phoneNumberPrefixId", Integer.parseInt(country[0]), "countryIcon", null));
                }
            }
            return ok(items);
        }, errors);
        // The fund account (RDL): the banks that open one, their saving types, the registration with its SMS code, the accounts opened.
        backend.route("GET", "lender/v2/rdl/master/bank", call -> {
            List<Object> items = new ArrayList<>();
            synchronized (state) {
                for (BackendState.Bank bank : state.banks) {
                    if (!bank.savingTypes.isEmpty()) {
                        items.add(obj("id", bank.id, "name", bank.name, "tncUrl", Backend.baseUrl("lender") + "v2/rdl/master/bank/" + bank.id + "/tnc"));
                    }
                }
            }
            return ok(items);
        }, errors);
        backend.route("GET", "lender/v2/rdl/master/bank/{bankId}/tnc", call -> {
            BackendState.Bank bank = state.banks.get(Integer.parseInt(call.path.get("bankId")) - 1);
            return new Reply(200, "<html><body><h3>Syarat dan Ketentuan RDL " + escape(bank.name) + "</h3></body></html>", "text/html");
        }, errors);
        backend.route("GET", "nh/frontoffice/lender/rekening-dana-lender/account/account-types", call -> {
            lender(state, call);
            List<Object> items = new ArrayList<>();
            synchronized (state) {
                BackendState.Bank bank = state.banks.get(Integer.parseInt(call.query.get("bankId")) - 1);
                for (Map.Entry<String, Boolean> type : bank.savingTypes.entrySet()) {
                    items.add(obj("name", type.getKey(), "allowed", type.getValue()));
                }
            }
            return ok(items);
        }, errors);
        backend.route("GET", "nh/frontoffice/lender/rekening-dana-lender/account/registration-attempt", call -> {
            Lender lender = lender(state, call);
            synchronized (state) {
                return ok(obj("totalAttemptToday", lender.rdlAttempts, "isEligibleToRegister", lender.rdlAttempts < BackendState.RDL_ATTEMPTS));
            }
        }, errors);
        backend.route("POST", "nh/frontoffice/lender/rekening-dana-lender/account/registration", call -> {
            Lender lender = lender(state, call);
            JsonObject body = call.json();
            BackendState.RdlAccount registration = state.registerRdl(lender, intOf(body, "bankId"), string(body, "accountNumber"),
                    string(body, "idCardNumber"), string(body, "phoneCode"), string(body, "phoneNumber"));
            return ok(obj("otpAttemptsLeft", BackendState.RDL_ATTEMPTS - lender.rdlAttempts, "phoneNumber", registration.phoneNumber,
                    "registrationId", registration.registrationId, "otpExpireTime", 120), "Data sukses didaftarkan!");
        }, errors);
        backend.route("POST", "nh/frontoffice/lender/rekening-dana-lender/account/verify", call -> {
            JsonObject body = call.json();
            state.verifyRdl(lender(state, call), string(body, "registrationId"), string(body, "otp"));
            return ok(null, "Data sukses didaftarkan!");
        }, errors);
        backend.route("GET", "nh/frontoffice/lender/rekening-dana-lender/account/information", call -> {
            Lender lender = lender(state, call);
            List<Object> items = new ArrayList<>();
            synchronized (state) {
                for (BackendState.RdlAccount account : lender.rdlAccounts) {
                    items.add(obj("id", items.size() + 1, "bankId", account.bank.id, "bankName", account.bank.name,
                            "bankAccountNumber", account.accountNumber, "bankHolderName", lender.fullName, "bankDefault", items.isEmpty(),
                            "availableBalance", (double) account.balance, "status", "active", "phoneNumber", account.phoneNumber, "phoneNumberPrefixId", account.phoneCode));
                }
            }
            return ok(items);
        }, errors);
        backend.route("POST", "nh/frontoffice/lender/rekening-dana-lender/account/unregister", call -> {
            state.unregisterRdl(lender(state, call), intOf(call.json(), "bankId"));
            return ok(null);
        }, errors);
        backend.route("GET", "nh/frontoffice/lender/rekening-dana-lender/account/inquiry-balance", call ->
                ok(obj("otpMetaData", state.checkRdlBalance(lender(state, call), Integer.parseInt(call.query.get("bankId"))), "otpExpireTime", 120)), errors);
        backend.route("POST", "nh/frontoffice/lender/rekening-dana-lender/account/inquiry-balance-verify", call -> {
            JsonObject body = call.json();
            long balance = state.verifyRdlBalance(lender(state, call), string(body, "otpMetaData"), string(body, "otp"));
            return ok(obj("balance", String.valueOf(balance), "lastUpdate", BackendState.day(new java.util.Date()) + " " + BackendState.time(new java.util.Date())));
        }, errors);
        backend.route("POST", "nh/frontoffice/lender/rekening-dana-lender/transaction/funding", call -> {
            JsonObject body = call.json();
            return ok(obj("otpMetaData", state.fundRdl(lender(state, call), intOf(body, "id", "loanId"), longOf(body, "investAmount", "amount")),
                    "otpExpireTime", 120));
        }, errors);
        backend.route("POST", "nh/frontoffice/lender/rekening-dana-lender/transaction/funding-verification", call -> {
            JsonObject body = call.json();
            return ok(fundingResponse(state.verifyRdlFunding(lender(state, call), string(body, "otpMetaData"), string(body, "otp"))));
        }, errors);
        backend.route("POST", "nh/frontoffice/lender/rekening-dana-lender/general/retry-otp", call -> {
            String meta = string(call.json(), "otpMetaData");
            state.resendRdlCode(lender(state, call), meta);
            return ok(obj("otpMetaData", meta, "otpExpireTime", 120));
        }, errors);
        backend.route("GET", "nh/support/country", call -> {
            String id = call.query.get("id");
            List<Object> items = new ArrayList<>();
            synchronized (state) {
                for (String[] country : state.countries) {
                    if (id == null || id.equals(country[0])) {
                        items.add(obj("countryId", Integer.parseInt(country[0]), "countryIsoName", country[1], "countryName", country[2],
                                "phoneNumberPrefix", country[3], "phoneNumberPrefixId", Integer.parseInt(country[0]), "countryIcon", null));
                    }
                }
            }
            return ok(items);
        }, errors);
        // ApiService.getNews's path starts with a slash, so the client sends it to the server root, not under /lender/.
        backend.route("GET", "v2/general/news", call -> {
            String limit = call.query.get("limit");
            List<Object> items = new ArrayList<>();
            for (BackendState.News news : state.latestNews(limit == null ? null : Integer.valueOf(limit))) {
                items.add(obj("createdAt", BackendState.day(news.createdAt) + " " + BackendState.time(news.createdAt),
                        "id", news.id, "img", news.img, "link", news.link, "title", news.title));
            }
            return ok(items);
        }, errors);
    }

    // ---- answers ----

    private static Map<String, Object> profile(Lender lender, String token) {
        return obj("identifier", lender.identifier, "accessToken", token, "completingDataStatus", 1,
                "email", lender.email, "idCard", null, "fullName", lender.fullName, "legacyMobileAccessToken", token,
                "mobilePrefix", "62", "mobilePrefixName", "ID", "nationality", 1, "phoneNumber", lender.phoneNumber,
                "registrationStatus", obj("lender", obj("id", String.valueOf(lender.id), "status", registrationStatus(lender), "type", lender.emailVerified ? "2" : "1", "subStepId", null)),
                "registrationStep", obj("lender", obj("stepId", 6, "subStepId", 0)),
                "property", obj("lender", obj("pmpStatusId", lender.pmpStatusId, "amarRegistered", Backend.state().hasSdkAccount(lender.identifier), "hasNewPmpAddendum", lender.newPmpAddendum)),
                "sessionId", token, "userCategory", "individual", "userRoleTypes", List.of(1), "userType", "lender",
                "verifiedStatus", lender.verified);
    }

    /** The home status bar's state: a rejected Privy or document check to re-verify, an APU-PPT renewal, else verified. */
    private static String registrationStatus(Lender lender) {
        if (lender.privyRejectReason != null) return "privy_invalid";
        if (lender.documentRejectReason != null) return "melsano_invalid";
        return lender.apuPptRenewal ? "apu_ppt_renewal" : "verified";
    }

    private static Map<String, Object> statement(BackendState state, Lender lender) {
        long inFunding = 0;
        long active = 0;
        long late = 0;
        int countInFunding = 0;
        int countActive = 0;
        int countLate = 0;
        long paidPrincipal = 0;
        long paidInterest = 0;
        int countPaid = 0;
        for (Investment investment : state.investmentsOf(lender)) {
            // Repaid, a funding counts as paid; past its due date and not repaid it is late, as the late-repayment list has it.
            if (investment.repayment != null) {
                paidPrincipal += investment.amount;
                paidInterest += investment.repayment.amount - investment.amount;
                countPaid++;
            } else if (investment.dueDate().getTime() < System.currentTimeMillis()) {
                late += investment.amount;
                countLate++;
            } else if (investment.loan.available() > 0) {
                inFunding += investment.amount;
                countInFunding++;
            } else {
                active += investment.amount;
                countActive++;
            }
        }
        return obj("cashInHand", lender.balance, "totalInFundingInvestment", inFunding, "totalActiveInvestment", active + late,
                "totalLateInvestment", late, "totalNonLateInvestment", active, "accountTotal", lender.balance + inFunding + active + late,
                "cumulativeInterest", paidInterest, "cumulativePrincipal", paidPrincipal, "cumulativeWithdrawal", lender.cumulativeWithdrawal,
                "countInFundingInvestment", countInFunding, "countLateInvestment", countLate, "countNonLateInvestment", countActive,
                "countPaidInvestment", countPaid, "cacheTimestamp", System.currentTimeMillis());
    }

    /** Loans still open for funding, or (fulfilled) those fully funded, one page of them. */
    private static Map<String, Object> loanPage(BackendState state, Lender lender, Call call, boolean fulfilled) {
        List<Object> items = new ArrayList<>();
        synchronized (state) {
            for (Loan loan : state.loans.values()) {
                if ((loan.available() == 0) == fulfilled) {
                    long invested = 0;
                    for (Investment investment : state.investmentsOf(lender)) {
                        invested += investment.loan == loan ? investment.amount : 0;
                    }
                    items.add(loanItem(loan, invested));
                }
            }
        }
        return page(items, call, "pagingData", obj("blockFunding", false));
    }

    /** One bond order of the lender's list (number: its place in it), its payment deadline in local time. */
    private static Map<String, Object> sbnOrder(BackendState.SbnOrder order, int number) {
        java.text.SimpleDateFormat utc = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        utc.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        String payBefore;
        try {
            payBefore = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(utc.parse(order.payBefore));
        } catch (java.text.ParseException e) {
            throw new IllegalStateException(e);
        }
        return obj("id", number, "idseri", String.valueOf(order.sbn.id), "seri", order.sbn.seri, "idStatus", 3,
                "kodePemesanan", "SBN-" + order.billingCode, "kodeBilling", order.billingCode, "ntpn", null,
                "nominal", order.amount, "sisaKepemilikan", order.amount, "redeemable", order.redeemable,
                "tglPemesanan", BackendState.day(order.at) + " " + BackendState.time(order.at), "batasWaktuBayar", payBefore,
                "tglJatuhTempo", order.sbn.maturity + " 00:00:00", "tingkatKupon", String.valueOf(order.sbn.couponRate),
                "preference", "conven", "tradability", false);
    }

    /** The least a lender funds of a loan (the app takes whole millions), or what is left of it when less. */
    private static final long MIN_FUNDING = 1_000_000L;
    /** The lender service fee, a share of a funding's profit, and the tax on the profit after it. */
    private static final long SERVICE_FEE_PERCENT = 10;
    private static final long TAX_PERCENT = 15;

    /** What a profit pays: {the service fee, the tax on the profit after it, what is left to the lender}. */
    static long[] profitCuts(long profit) {
        long fee = profit * SERVICE_FEE_PERCENT / 100;
        long tax = (profit - fee) * TAX_PERCENT / 100;
        return new long[]{fee, tax, profit - fee - tax};
    }

    private static Map<String, Object> money(long amount) {
        return obj("formatted", rupiah(amount), "plain", (double) amount);
    }

    /** One marketplace list item; lenderInvestAmount is what the asking lender has put in it, and maxFundingAmount the most
     *  the lender may hold of it: that share plus what is left (the funding form subtracts the share from it). */
    private static Map<String, Object> loanItem(Loan loan, long lenderInvestAmount) {
        return obj("detailId", loan.id, "borrowerName", loan.borrowerInitial, "borrowerIndustry", loan.industry, "paymentType", 1,
                "loanAmount", loan.amount, "loanAmountInvested", loan.invested, "availableFundingAmount", loan.available(),
                "lenderInvestAmount", lenderInvestAmount, "loanDueDate", null, "remainingListingDay", loan.remainingListingDays(),
                "loanTenor", obj("count", loan.tenorCount, "type", loan.tenorType), "ratePA", loan.ratePA,
                "loanGrade", loan.grade, "loanProductType", loan.productType, "isMicroProductiveLoan", false,
                "ribbon", obj("type", fundingStage(loan), "text", fundingStage(loan)), "loanType", loan.loanType,
                "minFundingAmount", Math.min(MIN_FUNDING, loan.available()), "maxFundingAmount", loan.available() + lenderInvestAmount);
    }

    private static Map<String, Object> loanInfo(Loan loan) {
        return obj("ribbon", obj("type", fundingStage(loan), "text", fundingStage(loan)),
                "basic", obj("amount", loan.amount, "investedAmount", loan.invested, "availableAmount", loan.available(),
                        "remainingFundingDay", loan.remainingListingDays(), "number", loan.number, "grade", loan.grade, "ratePA", loan.ratePA,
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
                "investDate", BackendState.day(investment.at) + " " + BackendState.time(investment.at), "investId", investment.investId,
                "investTime", BackendState.time(investment.at), "loanRate", String.valueOf(loan.ratePA),
                "loanTenor", obj("count", loan.tenorCount, "type", loan.tenorType), "loanType", loan.loanType,
                "receipt", obj("url", null));
    }

    private static String fundingStage(Loan loan) {
        return loan.available() > 0 ? "IN_FUNDING" : "FULFILLED";
    }

    private static int typeId(String type) {
        return "TOPUP".equals(type) ? 1 : "WITHDRAWAL".equals(type) ? 2 : "REPAYMENT".equals(type) ? 4 : 3;
    }

    private static String typeText(String type) {
        return "TOPUP".equals(type) ? "Top Up" : "WITHDRAWAL".equals(type) ? "Penarikan" : "REPAYMENT".equals(type) ? "Pengembalian Dana" : "Pendanaan";
    }

    private static String escape(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static String percent(double value) {
        return String.format(java.util.Locale.ROOT, "%.2f%%", value);
    }

    static String rupiah(long amount) {
        return (amount < 0 ? "-Rp" : "Rp") + String.format("%,d", Math.abs(amount)).replace(',', '.');
    }

    private static Map<String, Object> promo(BackendState.Promo promo) {
        return obj("code", promo.code, "name", promo.name, "minimumFunding", promo.minimumFunding,
                "startDate", promo.startDate, "endDate", promo.endDate, "termsCondition", promo.terms,
                "isPromoEndToday", java.time.LocalDate.now().toString().equals(promo.endDate));
    }

    /** The page the query asks for (page, size; 1 and PAGE_SIZE when absent), with the paging fields of the app's list responses. */
    private static Map<String, Object> page(List<Object> items, Call call, String key, Object additionalData) {
        int page = call.intQuery("page", 1);
        int size = Math.max(1, call.intQuery("size", PAGE_SIZE));
        int total = items.size();
        int totalPage = Math.max(1, (total + size - 1) / size);
        int from = Math.min(total, Math.max(0, (page - 1) * size));
        Map<String, Object> map = obj(key, new ArrayList<>(items.subList(from, Math.min(total, from + size))),
                "currentPage", page, "totalPage", totalPage, "totalData", total);
        if (additionalData != null) {
            map.put("additionalData", additionalData);
        }
        return map;
    }

    /** The distinct occupations of one tier (code at [column], name after it), under a parent code at [column - 2] when given. */
    static List<Object> occupationTier(BackendState state, String parent, int column) {
        Map<String, Object> items = new LinkedHashMap<>();
        synchronized (state) {
            for (String[] entry : state.bcaOccupations) {
                if (parent == null || entry[column - 2].equals(parent)) {
                    items.putIfAbsent(entry[column], obj("id", entry[column], "name", entry[column + 1]));
                }
            }
        }
        return new ArrayList<>(items.values());
    }

    // ---- the envelope ----

    static Reply ok(Object data) {
        return ok(data, "Success");
    }

    static Reply ok(Object data, String message) {
        return Reply.json(200, obj("meta", obj("status", 200, "code", 200, "message", message), "data", data));
    }

    static Reply refuse(int status, String message) {
        return Reply.json(status, obj("meta", obj("status", status, "code", status, "message", message),
                "data", null, "status", "error", "error", obj("message", message)));
    }

    private static Lender lender(BackendState state, Call call) {
        return state.lenderFor(call.token());
    }

    private static List<Object> regions(List<BackendState.Region> regions) {
        List<Object> items = new ArrayList<>();
        for (BackendState.Region region : regions) items.add(obj("id", region.id, "name", region.name));
        return items;
    }

    /** A JSON value as the stand-in keeps it: text, a whole or decimal number, a flag, or the JSON itself. */
    private static Object plain(com.google.gson.JsonElement value) {
        if (!value.isJsonPrimitive()) return value.toString();
        com.google.gson.JsonPrimitive primitive = value.getAsJsonPrimitive();
        if (primitive.isBoolean()) return primitive.getAsBoolean();
        if (primitive.isNumber()) {
            double number = primitive.getAsDouble();
            return number == Math.rint(number) ? (Object) primitive.getAsInt() : (Object) number;
        }
        return primitive.getAsString();
    }

    /** The "url" of a file entry the app sent, null when there is none. */
    private static String fileUrl(com.google.gson.JsonElement file) {
        if (file == null || !file.isJsonObject()) return null;
        com.google.gson.JsonElement url = file.getAsJsonObject().get("url");
        return url == null || url.isJsonNull() ? null : url.getAsString();
    }

    // The time left to a bond's maturity, as the order form reads it.
    static Map<String, Object> timeLeft(java.time.Period left) {
        return obj("years", left.getYears(), "months", left.getMonths(), "days", left.getDays());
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

    private static Integer intOrNull(JsonObject body, String key) {
        String value = firstString(body, key);
        return value == null ? null : Integer.valueOf(value);
    }

    private static boolean digits(String value, int atLeast) {
        return value != null && value.length() >= atLeast && value.chars().allMatch(Character::isDigit);
    }
}
