package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

/**
 * Stands in for the data behind the app's and the SDK's servers, which can't be had here: lenders,
 * loans on the marketplace, fundings, balance moves, and the SDK's bank users, all in memory. Every
 * answer of {@link Backend} is computed from this state; the seed methods (addLender, addLoan,
 * addSdkUser) fill it.
 */
public final class BackendState {

    /** A lender of the app: credentials, balance (cash in hand) and the bank account withdrawals go to. */
    public static final class Lender {
        public final String email;
        String password;
        public final String fullName;
        public String phoneNumber;
        public final String identifier = UUID.randomUUID().toString();
        public final int id;
        /** The notification switches, each "Y" or "N". */
        final Map<String, String> notificationSettings = new LinkedHashMap<>();
        long balance;
        long cumulativeWithdrawal;
        String bankName;
        String accountNumber;
        /** The tax period set for the lender's fundings (null until set); the home's tax check reads it. */
        String taxStartDate;
        String taxEndDate;
        /** The lender's six-digit transaction PIN, null until one is set. */
        String pin;
        /** The stage of the lender's BCA RDL registration: 0 until a registration is set. */
        int bcaRegistrationId;
        String bcaRegistrationMessage = "Belum terdaftar";
        /** The personal section of the BCA RDL registration as last sent (null until sent). */
        com.google.gson.JsonObject bcaPersonal;
        /** The tax form as last sent (null until sent). */
        public com.google.gson.JsonObject taxForm;
        /** The occupation section of the BCA RDL registration as last sent (null until sent). */
        com.google.gson.JsonObject bcaOccupation;
        /** The financial section of the BCA RDL registration as last sent (null until sent). */
        com.google.gson.JsonObject bcaFinancial;
        /** Registration: the SMS code last sent to the phone (null when none is open), whether the phone was verified, the lending preference (0 until set). */
        String smsCode;
        /** The credential of the fingerprint log-in, null until the fingerprint is set. */
        String fingerprintCredential;
        boolean phoneVerified;
        /** The PMP (the lender's funding power of attorney): 1 until it is signed, 2 once signed; whether it was
         *  sent for signing, and the key of its open signing page (null when none is open). */
        int pmpStatusId = 1;
        boolean pmpSent;
        String pmpSignKey;
        /** The days the PMP was last sent and signed (null until then). */
        String pmpSentDate;
        String pmpSignedDate;
        int preference;
        /** The e-mail registration: the e-mail code last sent (null when none is open) and whether the e-mail is verified (seeded lenders' are). */
        String emailCode;
        boolean emailVerified = true;
        /** Data completion: whether the lender is verified (seeded lenders are), and the investment background
         *  sent (incomeSource, incomeLevel, investmentObjective; null until sent). */
        boolean verified = true;
        Integer[] investmentBackground;
        /** Completing data (v3): the personal profile the lender sent, as sent (null until sent). */
        com.google.gson.JsonObject personalProfile;
        /** Data completion: the bank (its id in the bank list) and the account holder's name of the bank info sent (null until sent). */
        Integer bankId;
        String bankAccountName;
        /** The personal document sent (the request's JSON as the app sent it; null until sent). */
        com.google.gson.JsonObject personalDocument;
        /** Completing data (v1): the profile fields the lender's section screens sent, by the request's names. */
        final Map<String, Object> profile = new LinkedHashMap<>();
        /** Manual top-ups sent with a transfer proof, waiting for the proof to be checked (the balance is unchanged until then). */
        final List<Long> pendingTopUps = new ArrayList<>();
        /** Fund account (RDL) registration: the attempts made, the registration waiting for its SMS code (and the code), the accounts opened. */
        int rdlAttempts;
        RdlAccount rdlPending;
        String rdlCode;
        /** The balance check or funding waiting for its SMS code: its meta data and account (and the funding's loan and amount). */
        String rdlCheckMeta;
        RdlAccount rdlCheckAccount;
        Loan rdlFundingLoan;
        long rdlFundingAmount;
        final List<RdlAccount> rdlAccounts = new ArrayList<>();
        /** The mutual-fund account registration the lender sent (its fields by their JSON names; null until sent). */
        Map<String, String> fundRegistration;
        /** The mutual funds the lender holds: fund id to the amount held (bought less sold). */
        final Map<Integer, Long> fundHoldings = new LinkedHashMap<>();
        /** The bond (SBN) account registration the lender sent (its fields by their JSON names; null until sent). */
        Map<String, String> sbnRegistration;
        /** The lender's buys and sales of funds, oldest first. */
        final List<FundTrade> fundTrades = new ArrayList<>();
        /** The fund sale (or loan funding from a fund) that waits for its OTP; null when none. */
        FundSale fundSale;
        /** Each log-in: when, and the device and system the app sent. */
        final List<String[]> logIns = new ArrayList<>();

        /** The Privy check's rejection of the civil-registry data: the reason, whether the KTP and the selfie
         *  must be retaken, and the supporting documents' categories to retake (null when nothing is rejected). */
        String privyRejectReason;
        boolean privyKtp, privySelfie;
        int[] privyDocuments;

        /** The document check's rejection: the reason and the document types to upload again (4 NPWP, 3 family card, 44 DGT-1; null when nothing is rejected). */
        String documentRejectReason;
        int[] rejectedDocuments;

        /** The document check rejected the lender's documents (a seed call). */
        public Lender rejectDocuments(String reason, int... documentTypes) {
            this.documentRejectReason = reason;
            this.rejectedDocuments = documentTypes;
            return this;
        }

        /** Whether the lender's APU-PPT data must be renewed, and whether a new PMP addendum waits to be signed. */
        boolean apuPptRenewal, newPmpAddendum;

        /** The lender's APU-PPT data is due for renewal (a seed call). */
        public Lender renewApuPpt() {
            this.apuPptRenewal = true;
            return this;
        }

        /** A new PMP addendum waits for the lender's signature (a seed call). */
        public Lender addPmpAddendum() {
            this.newPmpAddendum = true;
            return this;
        }

        /** Whether the lender opened the PMP addendum in the documents (viewAddendum). */
        boolean pmpAddendumViewed;

        /** The note the lender's home shows as its title (null until one is left). */
        String note;

        /** The back office leaves the lender a note (a seed call). */
        public Lender leaveNote(String note) {
            this.note = note;
            return this;
        }

        /** The Privy check rejected the lender's data (a seed call). */
        public Lender rejectPrivy(String reason, boolean ktp, boolean selfie, int... documentCategories) {
            this.privyRejectReason = reason;
            this.privyKtp = ktp;
            this.privySelfie = selfie;
            this.privyDocuments = documentCategories;
            return this;
        }

        /** The tax period of the lender's fundings, dates as yyyy-MM-dd (a seed call). */
        public Lender setTaxFunding(String startDate, String endDate) {
            this.taxStartDate = startDate;
            this.taxEndDate = endDate;
            return this;
        }

        /** The stage of the lender's BCA RDL registration and its message (a seed call). */
        public Lender setBcaRegistration(int id, String message) {
            this.bcaRegistrationId = id;
            this.bcaRegistrationMessage = message;
            return this;
        }

        /** Whether an Indonesian lender (seeded lenders are); a foreign one completes its identity with a passport. */
        boolean local = true;

        /** A foreign lender (a seed call). */
        public Lender foreign() {
            this.local = false;
            return this;
        }

        /** A lender who registered but has not completed the data yet (a seed call). */
        public Lender unverified() {
            this.verified = false;
            return this;
        }

        /** The user status as the app reads it: "Terverifikasi" once verified; else "Menunggu hasil verifikasi" once the data sent is complete, or "Belum Terverifikasi". */
        synchronized String status() {
            return verified ? "Terverifikasi" : investmentBackground != null && bankName != null ? "Menunggu hasil verifikasi" : "Belum Terverifikasi";
        }

        /** The bank account withdrawals are paid to (a seed call, made before the lender is used). */
        public Lender setBankAccount(String bankName, String accountNumber) {
            this.bankName = bankName;
            this.accountNumber = accountNumber;
            return this;
        }

        Lender(int id, String email, String password, String fullName, String phoneNumber) {
            this.id = id;
            this.email = email;
            this.password = password;
            this.fullName = fullName;
            this.phoneNumber = phoneNumber;
            for (String name : new String[]{"notificationEnable", "newLoan", "newLoanListing", "lateRepayment",
                    "loanCancellation", "receivedPayment", "topUp", "withdrawal", "promotion", "newsletter"}) {
                notificationSettings.put(name, "Y");
            }
        }
    }

    /** A fund account (RDL) at a bank, as registered: the registration's id, the lender's account there and the phone its codes go to. */
    static final class RdlAccount {
        final String registrationId = UUID.randomUUID().toString();
        final Bank bank;
        final String accountNumber;
        final String phoneCode;
        final String phoneNumber;
        long balance;

        RdlAccount(Bank bank, String accountNumber, String phoneCode, String phoneNumber) {
            this.bank = bank;
            this.accountNumber = accountNumber;
            this.phoneCode = phoneCode;
            this.phoneNumber = phoneNumber;
        }
    }

    /** Registrations a lender may start; each sends an SMS code. */
    static final int RDL_ATTEMPTS = 3;

    /** A bank lenders top up through: each lender has a virtual account there, the bank's bin and the lender's phone number. */
    public static final class Bank {
        public final int id;
        public final String code;
        public final String name;
        public final String bin;

        Bank(int id, String code, String name, String bin) {
            this.id = id;
            this.code = code;
            this.name = name;
            this.bin = bin;
        }

        /** The saving types of a fund account (RDL) at this bank, and whether lenders may open each (null: not offered); a bank without any opens none. */
        final Map<String, Boolean> savingTypes = new LinkedHashMap<>();

        public Bank addSavingType(String name, Boolean allowed) {
            savingTypes.put(name, allowed);
            return this;
        }

        public String vaNumber(Lender lender) {
            return bin + lender.phoneNumber;
        }
    }

    static final int LISTING_DAYS = 14;

    /** A loan put on the marketplace. */
    public static final class Loan {
        public final int id;
        public final String number;
        public final String borrowerInitial;
        public final String grade;
        public final int ratePA;
        public final long amount;
        public final int tenorCount;
        public final String tenorType;
        public final String loanType;
        public final String productType;
        public final String industry;
        long invested;
        final long listedAt = System.currentTimeMillis();

        Loan(int id, String number, String borrowerInitial, String grade, int ratePA, long amount,
             int tenorCount, String tenorType, String loanType, String productType, String industry) {
            this.id = id;
            this.number = number;
            this.borrowerInitial = borrowerInitial;
            this.grade = grade;
            this.ratePA = ratePA;
            this.amount = amount;
            this.tenorCount = tenorCount;
            this.tenorType = tenorType;
            this.loanType = loanType;
            this.productType = productType;
            this.industry = industry;
        }

        public long available() {
            return amount - invested;
        }

        /** Days left of the LISTING_DAYS a loan stays on the marketplace. */
        public int remainingListingDays() {
            return (int) Math.max(0, LISTING_DAYS - (System.currentTimeMillis() - listedAt) / 86_400_000L);
        }
    }

    /** One funding of a loan by a lender. */
    public static final class Investment {
        public final String investId;
        public final Lender lender;
        public final Loan loan;
        public final long amount;
        public final Date at;
        /** The borrower's repayment of this funding to its lender, null until the loan is repaid. */
        Transaction repayment;

        Investment(String investId, Lender lender, Loan loan, long amount, Date at) {
            this.investId = investId;
            this.lender = lender;
            this.loan = loan;
            this.amount = amount;
            this.at = at;
        }

        /** When the funding matures: the loan's tenor after the funding, in days when its unit is "D" (the app's code for days), else in months. */
        public Date dueDate() {
            java.util.Calendar calendar = java.util.Calendar.getInstance();
            calendar.setTime(at);
            calendar.add("D".equals(loan.tenorType) ? java.util.Calendar.DAY_OF_MONTH : java.util.Calendar.MONTH, loan.tenorCount);
            return calendar.getTime();
        }

        /** The profit over the loan's tenor at its yearly rate, before the service fee and the tax. */
        public long interest() {
            return amount * loan.ratePA * loan.tenorCount / ("D".equals(loan.tenorType) ? 36_500L : 1_200L);
        }
    }

    /** A news item of the app's home. */
    public static final class News {
        public final int id;
        public final String title;
        public final String link;
        public final String img;
        public final Date createdAt = new Date();

        News(int id, String title, String link, String img) {
            this.id = id;
            this.title = title;
            this.link = link;
            this.img = img;
        }
    }

    /** A question of the app's help (FAQ): its category (a "general" one is the help tab's general list), the category's title, the question and its answer. */
    public static final class Faq {
        public final String category;
        public final String title;
        public final String question;
        public final String answer;

        Faq(String category, String title, String question, String answer) {
            this.category = category;
            this.title = title;
            this.question = question;
            this.answer = answer;
        }
    }

    /** A promo code for loan funding: its code, name, the least funding it applies to, its period and terms. */
    public static final class Promo {
        public final String code;
        public final String name;
        public final long minimumFunding;
        public final String startDate;
        public final String endDate;
        public final List<String> terms;

        Promo(String code, String name, long minimumFunding, String startDate, String endDate, List<String> terms) {
            this.code = code;
            this.name = name;
            this.minimumFunding = minimumFunding;
            this.startDate = startDate;
            this.endDate = endDate;
            this.terms = terms;
        }
    }

    /** A bond series (SBN) on offer: its series name, coupon rate, quota and what the lenders have ordered of it. */
    public static final class Sbn {
        public final int id;
        public final String seri;
        public final double couponRate;
        public final long quota;
        public final int minOrder;
        public final long maxOrder;
        public final String orderEnd;
        public final String maturity;
        long ordered;

        Sbn(int id, String seri, double couponRate, long quota, int minOrder, long maxOrder, String orderEnd, String maturity) {
            this.id = id;
            this.seri = seri;
            this.couponRate = couponRate;
            this.quota = quota;
            this.minOrder = minOrder;
            this.maxOrder = maxOrder;
            this.orderEnd = orderEnd;
            this.maturity = maturity;
        }

        /** What is left of the quota to order. */
        public synchronized long remaining() {
            return quota - ordered;
        }
    }

    /** A lender's order of a bond series, waiting for its payment under the billing code until the deadline (UTC). */
    public static final class SbnOrder {
        public final Lender lender;
        public final Sbn sbn;
        public final long amount;
        public final String billingCode;
        public final String payBefore;
        final Date at = new Date();
        /** What of the order may still be redeemed early (0 until set); a redemption lowers it. */
        public long redeemable;

        SbnOrder(Lender lender, Sbn sbn, long amount, String billingCode, String payBefore) {
            this.lender = lender;
            this.sbn = sbn;
            this.amount = amount;
            this.billingCode = billingCode;
            this.payBefore = payBefore;
        }
    }

    /** A mutual fund (reksa dana) on offer: its product, type, risk level, assets under management, minimum buy and last year's return. */
    public static final class Fund {
        public final int id;
        public final String productName;
        public final String productType;
        public final String riskLevel;
        public final long totalAsset;
        public final int minimumBuy;
        public final double lastYearReturn;

        Fund(int id, String productName, String productType, String riskLevel, long totalAsset, int minimumBuy, double lastYearReturn) {
            this.id = id;
            this.productName = productName;
            this.productType = productType;
            this.riskLevel = riskLevel;
            this.totalAsset = totalAsset;
            this.minimumBuy = minimumBuy;
            this.lastYearReturn = lastYearReturn;
        }
    }

    /** A balance move of a lender: TOPUP, WITHDRAWAL, FUNDING or REPAYMENT (amount negative when it lowers the balance). */
    public static final class Transaction {
        public final int id;
        public final Lender lender;
        public final String type;
        public final long amount;
        public final String note;
        public final Loan loan;
        public final Date at;

        Transaction(int id, Lender lender, String type, long amount, String note, Loan loan, Date at) {
            this.id = id;
            this.lender = lender;
            this.type = type;
            this.amount = amount;
            this.note = note;
            this.loan = loan;
            this.at = at;
        }
    }

    /** A user of the SDK's bank: log-in, wallet balance, PIN and OTP. */
    public static final class SdkUser {
        public final String username;
        final String password;
        public final String phoneNumber;
        public final String keycloakId = UUID.randomUUID().toString();
        long balance;
        String pin;
        final String otp;
        boolean otpVerified;
        int wrongPinCount;
        long blockedAt;
        String deviceId;
        boolean sameDeviceAsLastLogIn = true;
        String partnerCustomerId;
        final long createdAt = System.currentTimeMillis();
        /** The e-mail address the user registered from the SDK's e-mail screen, waiting for its verification (null until one is sent). */
        String pendingEmail;
        /** The last address whose verification link was followed. */
        String verifiedEmail;

        SdkUser(String username, String password, String phoneNumber, String otp, long balance) {
            this.username = username;
            this.password = password;
            this.phoneNumber = phoneNumber;
            this.otp = otp;
            this.balance = balance;
        }
    }

    /** A funding key handed out before a funding; the funding-process check reads it. */
    static final class FundingKey {
        final Lender lender;
        final int loanId;
        final Date at = new Date();

        FundingKey(Lender lender, int loanId) {
            this.lender = lender;
            this.loanId = loanId;
        }
    }

    final List<Bank> banks = new ArrayList<>();
    final List<News> news = new ArrayList<>();
    final List<Faq> faqs = new ArrayList<>();
    final List<Promo> promos = new ArrayList<>();
    final List<Sbn> sbns = new ArrayList<>();
    final List<Fund> funds = new ArrayList<>();
    public final List<SbnOrder> sbnOrders = new ArrayList<>();
    /** The general option lists (agama, pendidikan, pekerjaan...: id and name). */
    final Map<String, List<String[]>> options = new LinkedHashMap<>();
    final List<String[]> countries = new ArrayList<>();
    /** The BCA RDL occupation tree, one tier-3 occupation an entry: tier-1 code and name, tier-2 code and
     *  name, tier-3 id and name, its position and business field (null: none to fill, empty: the lender fills it). */
    final List<String[]> bcaOccupations = new ArrayList<>();

    /** An entry already in the tree is kept once. */
    public synchronized void addBcaOccupation(String... entry) {
        if (bcaOccupations.stream().noneMatch(known -> java.util.Arrays.equals(known, entry))) {
            bcaOccupations.add(entry);
        }
    }

    /** The BCA RDL marital statuses: code and label. */
    final Map<String, String> bcaMaritalStatuses = new LinkedHashMap<>();

    public synchronized void addBcaMaritalStatus(String code, String label) {
        bcaMaritalStatuses.put(code, label);
    }

    /** The BCA RDL income levels: code and label. */
    final Map<String, String> bcaIncomeLevels = new LinkedHashMap<>();

    public synchronized void addBcaIncomeLevel(String code, String label) {
        bcaIncomeLevels.put(code, label);
    }
    final Map<String, Lender> lenders = new LinkedHashMap<>();
    final Map<Integer, Loan> loans = new LinkedHashMap<>();
    final List<Investment> investments = new ArrayList<>();
    final List<Transaction> transactions = new ArrayList<>();
    final Map<String, SdkUser> sdkUsers = new LinkedHashMap<>();
    final Map<String, Lender> lenderTokens = new LinkedHashMap<>();
    final Map<String, SdkUser> sdkTokens = new LinkedHashMap<>();
    final Map<String, FundingKey> fundingKeys = new LinkedHashMap<>();
    final Map<String, String> files = new LinkedHashMap<>();
    /** The SDK's data-use consent: the consent version each partner customer accepted. */
    final Map<String, String> consents = new LinkedHashMap<>();
    long withdrawalFee;
    boolean maintenance;
    private int nextLoanId = 1;
    private int nextTransactionId = 1;

    /** The bank of the bank list with this id, null when there is none. */
    synchronized Bank bank(Integer id) {
        return id != null && id >= 1 && id <= banks.size() ? banks.get(id - 1) : null;
    }

    /** code is the bank's key in the top-up answer's virtualAccount ("cimb", "danamon"). */
    public synchronized Bank addBank(String code, String name, String bin) {
        Bank bank = new Bank(banks.size() + 1, code, name, bin);
        banks.add(bank);
        return bank;
    }

    public synchronized Lender addLender(String email, String password, String fullName, String phoneNumber) {
        Lender lender = new Lender(lenders.size() + 1, email, password, fullName, phoneNumber);
        lenders.put(email.toLowerCase(), lender);
        return lender;
    }

    public synchronized Loan addLoan(String borrowerInitial, String grade, int ratePA, long amount,
                                     int tenorCount, String tenorType, String productType, String industry) {
        int id = nextLoanId++;
        Loan loan = new Loan(id, String.format("L%06d", id), borrowerInitial, grade, ratePA, amount,
                tenorCount, tenorType, "1", productType, industry);
        loans.put(id, loan);
        return loan;
    }

    /** Whether the lender (by its identifier) has an account at the SDK's bank: an SDK user linked to it as its partner customer. */
    synchronized boolean hasSdkAccount(String identifier) {
        return sdkUsers.values().stream().anyMatch(user -> identifier.equals(user.partnerCustomerId));
    }

    public synchronized SdkUser addSdkUser(String username, String password, String phoneNumber, String otp, long balance) {
        SdkUser user = new SdkUser(username, password, phoneNumber, otp, balance);
        sdkUsers.put(username.toLowerCase(), user);
        return user;
    }

    /** An administrative region: a province (parent 0), a city, a district or a sub-district (which has its postal code). */
    public static final class Region {
        final int id;
        final int parentId;
        final String name;
        final String postalCode;

        Region(int id, int parentId, String name, String postalCode) {
            this.id = id;
            this.parentId = parentId;
            this.name = name;
            this.postalCode = postalCode;
        }
    }

    final List<Region> regions = new ArrayList<>();

    /** A region under parentId (0 for a province); postalCode only for a sub-district. Returns its id. */
    public synchronized int addRegion(int parentId, String name, String postalCode) {
        regions.add(new Region(regions.size() + 1, parentId, name, postalCode));
        return regions.size();
    }

    synchronized List<Region> regionsUnder(int parentId) {
        List<Region> list = new ArrayList<>();
        for (Region region : regions) {
            if (region.parentId == parentId) list.add(region);
        }
        return list;
    }

    /** Account opening: the options of each master list (occupations, account-purposes, income-levels, source-of-funds,
     *  monthly-transaction-limits, home-ownerships, account-types), an option's id being its place in its list from 1. */
    final Map<String, List<String>> openingAccountOptions = new LinkedHashMap<>();

    /** Adds an option to an account-opening master list; returns its id. */
    public synchronized int addOpeningAccountOption(String list, String name) {
        List<String> options = openingAccountOptions.computeIfAbsent(list, key -> new ArrayList<>());
        options.add(name);
        return options.size();
    }

    /** Whether id names an option of the account-opening master list. */
    synchronized boolean isOpeningAccountOption(String list, Integer id) {
        List<String> options = openingAccountOptions.get(list);
        return id != null && options != null && id >= 1 && id <= options.size();
    }

    /** Account opening: each lender's personal, job and financial sections as last sent (by lender id). */
    final Map<Integer, com.google.gson.JsonObject[]> openingAccountSections = new LinkedHashMap<>();

    synchronized com.google.gson.JsonObject[] openingAccountSections(Lender lender) {
        return openingAccountSections.computeIfAbsent(lender.id, key -> new com.google.gson.JsonObject[3]);
    }

    /** The final account-opening submits, by lender: the two confirmation boxes as sent. */
    public final Map<Integer, com.google.gson.JsonObject> openingAccountSubmits = new LinkedHashMap<>();

    /** The postal areas (sub-districts) whose name or whose district, city or province name holds query: each with its chain of ids. */
    synchronized List<Region[]> postalAreas(String query) {
        List<Region[]> list = new ArrayList<>();
        String wanted = query == null ? "" : query.toLowerCase(java.util.Locale.ROOT);
        for (Region area : regions) {
            if (area.postalCode == null || area.parentId < 1) continue;
            Region district = region(area.parentId);
            Region city = region(district.parentId);
            Region province = region(city.parentId);
            String names = (area.name + " " + district.name + " " + city.name + " " + province.name).toLowerCase(java.util.Locale.ROOT);
            if (names.contains(wanted)) list.add(new Region[]{province, city, district, area});
        }
        return list;
    }

    synchronized Region region(int id) {
        if (id < 1 || id > regions.size()) throw new Refused(404, "Wilayah tidak ditemukan");
        return regions.get(id - 1);
    }

    /** A country the registration offers: its id (also its phone prefix id), ISO name, name and phone prefix. */
    public synchronized void addCountry(int id, String isoName, String name, String phonePrefix) {
        countries.add(new String[]{String.valueOf(id), isoName, name, phonePrefix});
    }

    public synchronized News addNews(String title, String link, String img) {
        News item = new News(news.size() + 1, title, link, img);
        news.add(item);
        return item;
    }

    public synchronized Faq addFaq(String category, String title, String question, String answer) {
        Faq faq = new Faq(category, title, question, answer);
        faqs.add(faq);
        return faq;
    }

    public synchronized Sbn addSbn(String seri, double couponRate, long quota, int minOrder, long maxOrder, String orderEnd, String maturity) {
        Sbn sbn = new Sbn(sbns.size() + 1, seri, couponRate, quota, minOrder, maxOrder, orderEnd, maturity);
        sbns.add(sbn);
        return sbn;
    }

    /** The bond series on offer: those with quota left, in the order they were added. */
    synchronized List<Sbn> sbnsOnOffer() {
        List<Sbn> open = new ArrayList<>();
        for (Sbn sbn : sbns) if (sbn.remaining() > 0) open.add(sbn);
        return open;
    }

    public synchronized Fund addFund(String productName, String productType, String riskLevel, long totalAsset, int minimumBuy, double lastYearReturn) {
        Fund fund = new Fund(funds.size() + 1, productName, productType, riskLevel, totalAsset, minimumBuy, lastYearReturn);
        funds.add(fund);
        return fund;
    }

    synchronized List<Fund> funds() {
        return new ArrayList<>(funds);
    }

    synchronized Fund fund(int id) {
        for (Fund fund : funds) if (fund.id == id) return fund;
        throw new Refused(404, "Reksa dana tidak ditemukan");
    }

    /** Buys amount of the fund from the lender's cash in hand: refused under its minimum buy or past the balance. */
    synchronized Transaction buyFund(Lender lender, int fundId, long amount) {
        Fund fund = fund(fundId);
        if (amount < fund.minimumBuy) {
            throw new Refused(400, "Nominal pembelian di bawah minimum");
        }
        if (amount > lender.balance) {
            throw new Refused(400, "Saldo tidak mencukupi");
        }
        lender.balance -= amount;
        lender.fundHoldings.merge(fundId, amount, Long::sum);
        lender.fundTrades.add(new FundTrade(fund, "BUY", amount));
        return record(lender, "REKSADANA", -amount, "Pembelian " + fund.productName, null);
    }

    /** A sale of a held fund waiting for its OTP: to the balance, or, with a loan, funding that loan. */
    static final class FundSale {
        final String trxId = "TRX" + System.nanoTime();
        final Fund fund;
        final long amount;
        final Loan loan;

        FundSale(Fund fund, long amount, Loan loan) {
            this.fund = fund;
            this.amount = amount;
            this.loan = loan;
        }
    }

    /** One buy or sale of a fund by a lender. */
    static final class FundTrade {
        final Fund fund;
        final String type;
        final long amount;
        final Date at = new Date();

        FundTrade(Fund fund, String type, long amount) {
            this.fund = fund;
            this.type = type;
            this.amount = amount;
        }
    }

    /** The lender's buys and sales of one fund, newest first. */
    synchronized List<FundTrade> fundTradesOf(Lender lender, int fundId) {
        List<FundTrade> trades = new ArrayList<>();
        for (FundTrade trade : lender.fundTrades) if (trade.fund.id == fundId) trades.add(0, trade);
        return trades;
    }

    /** The lender's holdings of each fund it holds, in the order first bought. */
    synchronized Map<Fund, Long> fundHoldingsOf(Lender lender) {
        Map<Fund, Long> held = new LinkedHashMap<>();
        lender.fundHoldings.forEach((id, amount) -> { if (amount > 0) held.put(fund(id), amount); });
        return held;
    }

    /** Opens a sale of amount of a held fund (for a loan when loanId is given) and sends its OTP to the lender's phone. */
    synchronized FundSale requestFundSale(Lender lender, int fundId, long amount, Integer loanId) {
        Fund fund = fund(fundId);
        if (amount <= 0 || amount > lender.fundHoldings.getOrDefault(fundId, 0L)) {
            throw new Refused(400, "Nominal melebihi reksa dana yang dimiliki");
        }
        Loan loan = loanId == null ? null : loan(loanId);
        if (loan != null && amount > loan.available()) {
            throw new Refused(400, "Nominal melebihi sisa pendanaan");
        }
        lender.fundSale = new FundSale(fund, amount, loan);
        lender.smsCode = String.format("%06d", new java.util.Random().nextInt(1_000_000));
        return lender.fundSale;
    }

    /** Confirms the open sale with the OTP sent for it: the holding shrinks, and the amount goes to the balance or funds
     *  the sale's loan (its funding is returned; null for a sale to the balance). A wrong code leaves the sale open. */
    synchronized Investment confirmFundSale(Lender lender, String trxId, String code, boolean forLoan) {
        FundSale sale = lender.fundSale;
        if (sale == null || !sale.trxId.equals(trxId) || (sale.loan != null) != forLoan) {
            throw new Refused(404, "Transaksi tidak ditemukan");
        }
        if (code == null || !code.equals(lender.smsCode)) {
            throw new Refused(400, "Kode OTP salah");
        }
        lender.smsCode = null;
        lender.fundSale = null;
        lender.fundHoldings.merge(sale.fund.id, -sale.amount, Long::sum);
        lender.fundTrades.add(new FundTrade(sale.fund, "SELL", sale.amount));
        if (sale.loan == null) {
            lender.balance += sale.amount;
            record(lender, "REKSADANA", sale.amount, "Penjualan " + sale.fund.productName, null);
            return null;
        }
        sale.loan.invested += sale.amount;
        Investment investment = new Investment("INV" + System.nanoTime(), lender, sale.loan, sale.amount, new Date());
        investments.add(investment);
        return investment;
    }

    /** What the lender holds of a fund (0 when none). */
    public synchronized long fundHoldingOf(String email, int fundId) {
        return lenders.get(email).fundHoldings.getOrDefault(fundId, 0L);
    }

    public synchronized Promo addPromo(String code, String name, long minimumFunding, String startDate, String endDate, List<String> terms) {
        Promo promo = new Promo(code, name, minimumFunding, startDate, endDate, terms);
        promos.add(promo);
        return promo;
    }

    /** The promos whose code or name holds [keyword] (any case; all of them for none), in the order they were added. */
    synchronized List<Promo> promos(String keyword) {
        List<Promo> found = new ArrayList<>();
        String key = keyword == null ? "" : keyword.toLowerCase(java.util.Locale.ROOT);
        for (Promo promo : promos) {
            if (promo.code.toLowerCase(java.util.Locale.ROOT).contains(key) || promo.name.toLowerCase(java.util.Locale.ROOT).contains(key)) {
                found.add(promo);
            }
        }
        return found;
    }

    /** The promo [code] names for a funding of [amount]: refused when no promo has that code or the funding is below its minimum. */
    synchronized Promo applyPromo(String code, long amount) {
        for (Promo promo : promos) {
            if (promo.code.equalsIgnoreCase(code == null ? "" : code)) {
                if (amount < promo.minimumFunding) {
                    throw new Refused(422, "Minimal pendanaan untuk promo ini Rp" + promo.minimumFunding);
                }
                return promo;
            }
        }
        throw new Refused(404, "Kode promo tidak ditemukan");
    }

    /** The help's questions in the order they were added. */
    synchronized List<Faq> faqs() {
        return new ArrayList<>(faqs);
    }

    /** The fee the server charges on a withdrawal, taken out of the amount transferred. */
    public synchronized void setWithdrawalFee(long fee) {
        withdrawalFee = fee;
    }

    /** Puts the server in maintenance mode: app-state says so and the app shows its maintenance page. */
    public synchronized void setMaintenance(boolean on) {
        maintenance = on;
    }

    /** The amounts of the lender's manual top-ups still waiting for their proof to be checked. */
    public synchronized List<Long> pendingTopUpsOf(String email) {
        Lender lender = lenders.get(email.toLowerCase());
        return lender == null ? new ArrayList<>() : new ArrayList<>(lender.pendingTopUps);
    }

    /** A manual top-up: the amount waits, with its uploaded transfer proof, for the check that credits it. */
    synchronized void manualTopUp(Lender lender, long amount, String proofUri) {
        if (amount <= 0) {
            throw new Refused(400, "Nominal top up tidak valid");
        }
        if (!isStoredFile(proofUri)) {
            throw new Refused(400, "Bukti transfer belum diunggah");
        }
        lender.pendingTopUps.add(amount);
    }

    public synchronized long balanceOf(String email) {
        Lender lender = lenders.get(email.toLowerCase());
        return lender == null ? 0 : lender.balance;
    }

    /** Thrown for a refused request; the server answers with its status and message. */
    static final class Refused extends RuntimeException {
        final int status;

        Refused(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    // ---- the rules ----

    synchronized String logIn(String email, String password) {
        return logIn(email, password, null, null);
    }

    synchronized String logIn(String email, String password, String device, String os) {
        Lender lender = email == null ? null : lenders.get(email.toLowerCase());
        if (lender == null || password == null || !lender.password.equals(password)) {
            throw new Refused(400, "Email atau password salah");
        }
        String token = UUID.randomUUID().toString();
        lenderTokens.put(token, lender);
        lender.logIns.add(new String[]{day(new Date()) + " " + time(new Date()), device, os});
        return token;
    }

    /** A new lender from the registration's first step; refused when the e-mail is taken or a field is missing. */
    synchronized Lender register(String email, String password, String fullName, String phoneNumber) {
        if (email == null || email.isEmpty() || password == null || password.isEmpty() || phoneNumber == null || phoneNumber.isEmpty()) {
            throw new Refused(400, "Data registrasi belum lengkap");
        }
        if (lenders.containsKey(email.toLowerCase())) {
            throw new Refused(400, "Email sudah terdaftar");
        }
        return addLender(email, password, fullName, phoneNumber);
    }

    /** A lender of the e-mail registration: e-mail and password first, the phone comes later; refused when the e-mail is taken or invalid. */
    synchronized Lender registerByEmail(String email, String password) {
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") || password == null || password.length() < 8) {
            throw new Refused(400, "Data registrasi belum lengkap");
        }
        if (lenders.containsKey(email.toLowerCase())) {
            throw new Refused(400, "Email sudah terdaftar");
        }
        Lender lender = addLender(email, password, "", "");
        lender.emailVerified = false;
        return lender;
    }

    /** Sends a new six-digit code to the lender's e-mail. */
    synchronized void sendEmailCode(Lender lender) {
        lender.emailCode = String.format("%06d", new java.util.Random().nextInt(1_000_000));
    }

    /** Verifies the lender's e-mail when the code is the one sent; the code is used up. */
    synchronized void verifyEmailCode(Lender lender, String code) {
        if (code == null || !code.equals(lender.emailCode)) {
            throw new Refused(400, "Kode OTP salah");
        }
        lender.emailCode = null;
        lender.emailVerified = true;
    }

    /** The code last sent to the e-mail (the registrant's inbox), null when none is open. */
    public synchronized String emailCodeFor(String email) {
        Lender lender = lenders.get(email.toLowerCase());
        return lender == null ? null : lender.emailCode;
    }

    /** The phone of an e-mail registration: kept unverified, and a new SMS code is sent to it; refused when another lender has it. */
    synchronized void savePhone(Lender lender, String phoneNumber) {
        if (phoneNumber == null || !phoneNumber.matches("[0-9]{9,12}")) {
            throw new Refused(400, "Nomor telepon tidak valid");
        }
        Lender holder = lenderByPhone(phoneNumber);
        if (holder != null && holder != lender) {
            throw new Refused(409, "Nomor telepon sudah terdaftar");
        }
        lender.phoneNumber = phoneNumber;
        lender.phoneVerified = false;
        sendSmsCode(phoneNumber);
    }

    /** Sends a new six-digit SMS code to a registered lender's phone. */
    synchronized void sendSmsCode(String phoneNumber) {
        Lender lender = lenderByPhone(phoneNumber);
        if (lender == null) {
            throw new Refused(404, "Nomor telepon tidak terdaftar");
        }
        lender.smsCode = String.format("%06d", new java.util.Random().nextInt(1_000_000));
    }

    /** Starts a fund account (RDL) registration at a bank that opens them; the same account again keeps its registration and gets a new code. */
    synchronized RdlAccount registerRdl(Lender lender, int bankId, String accountNumber, String idCardNumber, String phoneCode, String phoneNumber) {
        Bank bank = bankId >= 1 && bankId <= banks.size() ? banks.get(bankId - 1) : null;
        if (bank == null || bank.savingTypes.isEmpty()) {
            throw new Refused(404, "Bank RDL tidak ditemukan");
        }
        if (!lender.verified) {
            throw new Refused(403, "Data pemberi dana belum terverifikasi");
        }
        if (accountNumber == null || accountNumber.isEmpty() || idCardNumber == null || idCardNumber.isEmpty()
                || phoneNumber == null || phoneNumber.length() < 8 || phoneNumber.length() > 14) {
            throw new Refused(422, "Data pendaftaran RDL belum lengkap");
        }
        for (RdlAccount account : lender.rdlAccounts) {
            if (account.bank == bank) {
                throw new Refused(409, "Rekening Dana Lender sudah terdaftar");
            }
        }
        RdlAccount pending = lender.rdlPending;
        if (pending == null || pending.bank != bank || !pending.accountNumber.equals(accountNumber)) {
            if (lender.rdlAttempts >= RDL_ATTEMPTS) {
                throw new Refused(429, "Batas pendaftaran RDL tercapai");
            }
            lender.rdlAttempts++;
            pending = new RdlAccount(bank, accountNumber, phoneCode, phoneNumber);
            lender.rdlPending = pending;
        }
        lender.rdlCode = String.format("%08d", new java.util.Random().nextInt(100_000_000));
        return pending;
    }

    /** Opens the account of the lender's open registration when the code is the one sent; the code is used up. */
    synchronized RdlAccount verifyRdl(Lender lender, String registrationId, String code) {
        RdlAccount pending = lender.rdlPending;
        if (pending == null || !pending.registrationId.equals(registrationId)) {
            throw new Refused(404, "Pendaftaran RDL tidak ditemukan");
        }
        if (code == null || !code.equals(lender.rdlCode)) {
            throw new Refused(400, "Kode OTP salah");
        }
        lender.rdlAccounts.add(pending);
        lender.rdlPending = null;
        lender.rdlCode = null;
        return pending;
    }

    /** Starts a balance check of the lender's fund account at a bank: an SMS code is sent; the meta data names the check. */
    synchronized String checkRdlBalance(Lender lender, int bankId) {
        for (RdlAccount account : lender.rdlAccounts) {
            if (account.bank.id == bankId) {
                lender.rdlCheckAccount = account;
                lender.rdlFundingLoan = null;
                lender.rdlCheckMeta = UUID.randomUUID().toString();
                lender.rdlCode = String.format("%08d", new java.util.Random().nextInt(100_000_000));
                return lender.rdlCheckMeta;
            }
        }
        throw new Refused(404, "Rekening Dana Lender tidak ditemukan");
    }

    /** Closes the lender's fund account at a bank: it is no longer listed. */
    synchronized void unregisterRdl(Lender lender, int bankId) {
        if (!lender.rdlAccounts.removeIf(account -> account.bank.id == bankId)) {
            throw new Refused(404, "Rekening Dana Lender tidak ditemukan");
        }
    }

    /** A fund account (RDL) the lender holds at a bank, with its balance (a seed call). */
    public synchronized void openRdl(String email, int bankId, String accountNumber, long balance) {
        Lender lender = lenders.get(email.toLowerCase());
        RdlAccount account = new RdlAccount(banks.get(bankId - 1), accountNumber, "104", lender.phoneNumber);
        account.balance = balance;
        lender.rdlAccounts.add(account);
    }

    /** The lender's BCA fund account (bank 2, as the app looks it up). */
    synchronized RdlAccount bcaRdl(Lender lender) {
        for (RdlAccount account : lender.rdlAccounts) {
            if (account.bank.id == 2) {
                return account;
            }
        }
        throw new Refused(404, "Rekening RDL BCA tidak ditemukan");
    }

    /** Refused when the amount is out of range or passes the BCA fund account's balance; the fee comes out of the amount sent. */
    synchronized RdlAccount checkRdlBcaWithdrawal(Lender lender, long amount) {
        RdlAccount account = bcaRdl(lender);
        if (amount < 50000) {
            throw new Refused(400, "Nominal penarikan minimal Rp50.000");
        }
        if (amount > account.balance) {
            throw new Refused(400, "Saldo RDL tidak mencukupi");
        }
        return account;
    }

    /** A withdrawal from the BCA fund account: its balance falls by the amount. */
    synchronized void withdrawRdlBca(Lender lender, long amount) {
        checkRdlBcaWithdrawal(lender, amount).balance -= amount;
        record(lender, "WITHDRAWAL", -amount, "Penarikan RDL BCA", null);
    }

    /** Starts a funding from the lender's (first) fund account: an SMS code is sent; the meta data names the funding. */
    synchronized String fundRdl(Lender lender, int loanId, long amount) {
        Loan loan = loan(loanId);
        if (lender.rdlAccounts.isEmpty()) {
            throw new Refused(404, "Rekening Dana Lender tidak ditemukan");
        }
        RdlAccount account = lender.rdlAccounts.get(0);
        if (amount <= 0 || amount > loan.available()) {
            throw new Refused(400, "Nominal pendanaan tidak valid");
        }
        if (amount > account.balance) {
            throw new Refused(400, "Saldo RDL tidak mencukupi");
        }
        lender.rdlCheckAccount = account;
        lender.rdlFundingLoan = loan;
        lender.rdlFundingAmount = amount;
        lender.rdlCheckMeta = UUID.randomUUID().toString();
        lender.rdlCode = String.format("%08d", new java.util.Random().nextInt(100_000_000));
        return lender.rdlCheckMeta;
    }

    /** Makes the open funding when the code is the one sent: the amount leaves the fund account; the code is used up. */
    synchronized Investment verifyRdlFunding(Lender lender, String meta, String code) {
        if (lender.rdlFundingLoan == null) {
            throw new Refused(404, "Permintaan kode tidak ditemukan");
        }
        verifyRdlBalance(lender, meta, code);
        Loan loan = lender.rdlFundingLoan;
        long amount = lender.rdlFundingAmount;
        lender.rdlFundingLoan = null;
        lender.rdlCheckAccount.balance -= amount;
        loan.invested += amount;
        Investment investment = new Investment("INV" + System.nanoTime(), lender, loan, amount, new Date());
        investments.add(investment);
        record(lender, "FUNDING", -amount, "Pendanaan RDL " + loan.number, loan);
        return investment;
    }

    /** Sends a new code for the lender's open balance check or funding. */
    synchronized void resendRdlCode(Lender lender, String meta) {
        if (lender.rdlCheckMeta == null || !lender.rdlCheckMeta.equals(meta)) {
            throw new Refused(404, "Permintaan kode tidak ditemukan");
        }
        lender.rdlCode = String.format("%08d", new java.util.Random().nextInt(100_000_000));
    }

    /** The balance of the checked account, when the code is the one sent; the code is used up. */
    synchronized long verifyRdlBalance(Lender lender, String meta, String code) {
        if (lender.rdlCheckMeta == null || !lender.rdlCheckMeta.equals(meta)) {
            throw new Refused(404, "Permintaan kode tidak ditemukan");
        }
        if (code == null || !code.equals(lender.rdlCode)) {
            throw new Refused(400, "Kode OTP salah");
        }
        lender.rdlCode = null;
        lender.rdlCheckMeta = null;
        return lender.rdlCheckAccount.balance;
    }

    /** The SMS code last sent for the lender's fund account registration (the phone's inbox), null when none is open. */
    public synchronized String rdlCodeFor(String email) {
        Lender lender = lenders.get(email.toLowerCase());
        return lender == null ? null : lender.rdlCode;
    }

    /** The SMS code last sent to the phone (the phone's inbox), null when none is open. */
    public synchronized String smsCodeFor(String phoneNumber) {
        Lender lender = lenderByPhone(phoneNumber);
        return lender == null ? null : lender.smsCode;
    }

    /** Verifies the lender whose open SMS code is the one given; the code is used up. */
    synchronized Lender verifySmsCode(String code) {
        for (Lender lender : lenders.values()) {
            if (code != null && code.equals(lender.smsCode)) {
                lender.smsCode = null;
                lender.phoneVerified = true;
                lastVerified = lender;
                return lender;
            }
        }
        throw new Refused(400, "Kode OTP salah");
    }

    /** Verifies the SMS code last sent to this lender's phone; the code is used up. */
    synchronized Lender verifySmsCode(Lender lender, String code) {
        if (code == null || !code.equals(lender.smsCode)) {
            throw new Refused(400, "Kode OTP salah");
        }
        lender.smsCode = null;
        lender.phoneVerified = true;
        lastVerified = lender;
        return lender;
    }

    /** The lender that verified its phone last: the registration that the preference step belongs to. */
    Lender lastVerified;

    synchronized void changePassword(Lender lender, String oldPassword, String newPassword, String confirmPassword) {
        if (oldPassword == null || !lender.password.equals(oldPassword)) {
            throw new Refused(400, "Password lama salah");
        }
        if (newPassword == null || newPassword.isEmpty() || !newPassword.equals(confirmPassword)) {
            throw new Refused(400, "Konfirmasi password tidak sama");
        }
        lender.password = newPassword;
    }

    private Lender lenderByPhone(String phoneNumber) {
        for (Lender lender : lenders.values()) {
            if (phoneNumber != null && lender.phoneNumber.replaceFirst("^0+", "").equals(phoneNumber.replaceFirst("^0+", ""))) {
                return lender;
            }
        }
        return null;
    }

    synchronized Lender lenderFor(String token) {
        Lender lender = token == null ? null : lenderTokens.get(token);
        if (lender == null) {
            throw new Refused(401, "Unauthorized");
        }
        return lender;
    }

    synchronized void logOut(String token) {
        lenderTokens.remove(token);
    }

    /** Sets the fingerprint log-in of a lender: a new credential, which the app keeps for it. */
    /** Sends the lender's PMP for signing; a signed PMP is not sent again. */
    synchronized void sendPmp(Lender lender) {
        if (lender.pmpStatusId == 2) throw new Refused(400, "PMP sudah ditandatangani");
        lender.pmpSent = true;
        lender.pmpSentDate = java.time.LocalDate.now().toString();
    }

    /** Opens the signing page of the PMP that was sent and gives its key. */
    synchronized String openPmpSigning(Lender lender) {
        if (!lender.pmpSent) throw new Refused(400, "PMP belum dikirim");
        lender.pmpSignKey = UUID.randomUUID().toString();
        return lender.pmpSignKey;
    }

    /** The lender with this id. */
    synchronized Lender lenderById(int id) {
        for (Lender lender : lenders.values()) {
            if (lender.id == id) return lender;
        }
        throw new Refused(404, "Pemberi dana tidak ditemukan");
    }

    /** The lender whose PMP signing page has this key. */
    synchronized Lender pmpSigner(String key) {
        for (Lender lender : lenders.values()) {
            if (key.equals(lender.pmpSignKey)) return lender;
        }
        throw new Refused(404, "Halaman tanda tangan tidak ditemukan");
    }

    /** Signs the PMP on its signing page (the Privy page's sign button): the lender's PMP is then active. */
    public synchronized void signPmp(String key) {
        Lender lender = pmpSigner(key);
        lender.pmpStatusId = 2;
        lender.pmpSignedDate = java.time.LocalDate.now().toString();
        lender.pmpSent = false;
        lender.pmpSignKey = null;
    }

    synchronized String setFingerprint(Lender lender) {
        lender.fingerprintCredential = UUID.randomUUID().toString();
        return lender.fingerprintCredential;
    }

    /** The credential of the lender's fingerprint log-in, null when none is set (a test's look-up). */
    public synchronized String fingerprintCredentialOf(String email) {
        Lender lender = lenders.get(email.toLowerCase());
        return lender == null ? null : lender.fingerprintCredential;
    }

    /** Refused unless a lender registered with this e-mail. */
    synchronized void checkRegistered(String email) {
        if (email == null || !lenders.containsKey(email.toLowerCase())) {
            throw new Refused(404, "Email tidak terdaftar");
        }
    }

    /** A new PIN must be six digits. */
    synchronized void setPin(Lender lender, String pin) {
        if (pin == null || !pin.matches("\\d{6}")) {
            throw new Refused(400, "PIN harus 6 angka");
        }
        lender.pin = pin;
    }

    /** Refused unless a PIN is set and the given one is that PIN. */
    synchronized void checkPin(Lender lender, String pin) {
        if (lender.pin == null || !lender.pin.equals(pin)) {
            throw new Refused(400, "PIN yang Anda masukkan salah");
        }
    }

    synchronized Transaction topUp(Lender lender, long amount, String note) {
        if (amount <= 0) {
            throw new Refused(400, "Nominal top up tidak valid");
        }
        lender.balance += amount;
        Transaction transaction = record(lender, "TOPUP", amount, note, null);
        push(lender, "topUp", transaction, "Top Up Berhasil", "Top up " + LenderApi.rupiah(amount) + " sudah masuk ke saldo Anda.");
        return transaction;
    }

    /** A bank's payment into a lender's virtual account (what a real top-up is): the lender's balance rises by it. */
    public synchronized Transaction payVirtualAccount(String vaNumber, long amount) {
        for (Bank bank : banks) {
            for (Lender lender : lenders.values()) {
                if (bank.vaNumber(lender).equals(vaNumber)) {
                    return topUp(lender, amount, "Top up " + bank.name + " " + vaNumber);
                }
            }
        }
        throw new Refused(404, "Virtual account tidak ditemukan");
    }

    /** Refused when the amount passes the balance (the fee comes out of the amount sent, as the confirmation shows). */
    synchronized void checkWithdrawal(Lender lender, long amount) {
        if (amount <= 0) {
            throw new Refused(400, "Nominal penarikan tidak valid");
        }
        if (amount > lender.balance) {
            throw new Refused(400, "Saldo tidak mencukupi");
        }
    }

    synchronized Transaction withdraw(Lender lender, long amount, String note) {
        checkWithdrawal(lender, amount);
        lender.balance -= amount;
        lender.cumulativeWithdrawal += amount;
        Transaction transaction = record(lender, "WITHDRAWAL", -amount, note, null);
        push(lender, "withdrawal", transaction, "Penarikan Dana", "Penarikan " + LenderApi.rupiah(amount) + " ke rekening Anda sedang diproses.");
        return transaction;
    }

    /** The devices the push service reaches, by push token (the MoEngage stand-in registers the app's when it is given the token). */
    private static final Map<String, Consumer<Map<String, String>>> pushDevices = new ConcurrentHashMap<>();

    public static void registerPushDevice(String token, Consumer<Map<String, String>> delivery) {
        pushDevices.put(token, delivery);
    }

    /**
     * The push the server sends through the push service when it records a lender's money event, unless the
     * lender turned notifications or that kind off: its title, alert text and campaign id, under the push's keys.
     * No lender is named to the push service, so it reaches every registered device.
     */
    private void push(Lender lender, String setting, Transaction transaction, String title, String alert) {
        if ("Y".equals(lender.notificationSettings.get("notificationEnable")) && "Y".equals(lender.notificationSettings.get(setting))) {
            Map<String, String> push = Map.of("gcm_title", title, "gcm_alert", alert, "moe_campaign_id", setting + "-" + transaction.id);
            pushDevices.values().forEach(device -> device.accept(push));
        }
    }

    synchronized Loan loan(int id) {
        Loan loan = loans.get(id);
        if (loan == null) {
            throw new Refused(404, "Pinjaman tidak ditemukan");
        }
        return loan;
    }

    public synchronized void addOption(String list, String id, String name) {
        options.computeIfAbsent(list, k -> new ArrayList<>()).add(new String[]{id, name});
    }

    /** The mutual-fund account registration: refused while a field the form asks for is missing. */
    synchronized void registerFund(Lender lender, Map<String, String> fields) {
        for (String name : new String[]{"religion", "education", "occupation", "marital", "incomeSource", "income",
                "investmentObjective", "userSignature", "officeAddress", "officeCity", "officePostalCode", "officePhoneNumber", "correspondence"}) {
            if (fields.get(name) == null || fields.get(name).isEmpty()) {
                throw new Refused(400, "Data pendaftaran belum lengkap");
            }
        }
        lender.fundRegistration = fields;
    }

    /** The bond (SBN) account registration: refused when no field is sent. */
    synchronized void registerSbn(Lender lender, Map<String, String> fields) {
        if (fields.isEmpty()) {
            throw new Refused(400, "Data pendaftaran belum lengkap");
        }
        lender.sbnRegistration = fields;
    }

    /** The lender's bond orders, oldest first. */
    synchronized List<SbnOrder> sbnOrdersOf(Lender lender) {
        List<SbnOrder> orders = new ArrayList<>();
        for (SbnOrder order : sbnOrders) if (order.lender == lender) orders.add(order);
        return orders;
    }

    public synchronized Map<String, String> fundRegistrationOf(String email) {
        return lenders.get(email).fundRegistration;
    }

    synchronized Sbn sbn(int id) {
        for (Sbn sbn : sbns) if (sbn.id == id) return sbn;
        throw new Refused(404, "Seri SBN tidak ditemukan");
    }

    /** An early redemption of the lender's order (by its number in the list): refused past what it has redeemable, which falls by the amount. */
    synchronized void redeemSbn(Lender lender, int number, long amount) {
        List<SbnOrder> orders = sbnOrdersOf(lender);
        if (number < 1 || number > orders.size()) {
            throw new Refused(404, "Pesanan tidak ditemukan");
        }
        SbnOrder order = orders.get(number - 1);
        if (amount <= 0 || amount > order.redeemable) {
            throw new Refused(400, "Nominal redemption melebihi batas");
        }
        order.redeemable -= amount;
    }

    /** Refused outside the series' order limits, off its million steps or past its quota left. */
    synchronized void checkSbnOrder(Sbn sbn, long amount) {
        if (amount < sbn.minOrder || amount > sbn.maxOrder || amount % 1_000_000 != 0) {
            throw new Refused(400, "Nominal pemesanan tidak valid");
        }
        if (amount > sbn.remaining()) {
            throw new Refused(400, "Kuota seri tidak mencukupi");
        }
    }

    /** Orders amount of the series: the quota is held, and the order waits two hours for its payment under a billing code. */
    synchronized SbnOrder orderSbn(Lender lender, int sbnId, long amount) {
        Sbn sbn = sbn(sbnId);
        checkSbnOrder(sbn, amount);
        synchronized (sbn) {
            sbn.ordered += amount;
        }
        java.text.SimpleDateFormat utc = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        utc.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        String billingCode = String.format("82%05d%08d", sbn.id, sbnOrders.size() + 1);
        SbnOrder order = new SbnOrder(lender, sbn, amount, billingCode, utc.format(new Date(System.currentTimeMillis() + 2 * 3600_000L)));
        sbnOrders.add(order);
        return order;
    }

    /** Refused past the balance or past what the loan still needs. */
    synchronized void checkFunding(Lender lender, Loan loan, long amount) {
        if (amount <= 0) {
            throw new Refused(400, "Nominal pendanaan tidak valid");
        }
        if (amount > loan.available()) {
            throw new Refused(400, "Nominal melebihi sisa pendanaan");
        }
        if (amount > lender.balance) {
            throw new Refused(400, "Saldo tidak mencukupi");
        }
    }

    synchronized Investment fund(Lender lender, int loanId, long amount) {
        Loan loan = loan(loanId);
        checkFunding(lender, loan, amount);
        lender.balance -= amount;
        loan.invested += amount;
        Date now = new Date();
        Investment investment = new Investment("INV" + System.nanoTime(), lender, loan, amount, now);
        investments.add(investment);
        record(lender, "FUNDING", -amount, "Pendanaan " + loan.number, loan);
        return investment;
    }

    synchronized String newFundingKey(Lender lender, int loanId, long amount) {
        loan(loanId);
        String key = UUID.randomUUID().toString();
        fundingKeys.put(key, new FundingKey(lender, loanId));
        return key;
    }

    /** The funding made for a key: the lender's first funding of the key's loan since the key was given, or null. */
    synchronized Investment fundingFor(Lender lender, String key) {
        FundingKey fundingKey = key == null ? null : fundingKeys.get(key);
        if (fundingKey == null || fundingKey.lender != lender) {
            throw new Refused(404, "Kunci pendanaan tidak ditemukan");
        }
        for (Investment investment : investments) {
            if (investment.lender == lender && investment.loan.id == fundingKey.loanId
                    && !investment.at.before(fundingKey.at)) {
                return investment;
            }
        }
        return null;
    }

    synchronized List<Investment> investmentsOf(Lender lender) {
        List<Investment> list = new ArrayList<>();
        for (Investment investment : investments) {
            if (investment.lender == lender) {
                list.add(investment);
            }
        }
        return list;
    }

    /** The news, newest first, at most limit of them (all when limit is null). */
    synchronized List<News> latestNews(Integer limit) {
        List<News> list = new ArrayList<>();
        for (int i = news.size() - 1; i >= 0 && (limit == null || list.size() < limit); i--) {
            list.add(news.get(i));
        }
        return list;
    }

    /** The lender's fundings not yet due, the nearest due date first. */
    synchronized List<Investment> maturitiesOf(Lender lender) {
        List<Investment> list = new ArrayList<>();
        Date now = new Date();
        for (Investment investment : investmentsOf(lender)) {
            if (investment.repayment == null && !investment.dueDate().before(now)) {
                list.add(investment);
            }
        }
        list.sort((a, b) -> a.dueDate().compareTo(b.dueDate()));
        return list;
    }

    /**
     * The repayment success rate (TKB) over all fundings held, in percent of the funded amount:
     * a funding past its due date and not repaid counts as late; tkb90 counts those
     * late by more than 90 days, the total those late at all. 100 when nothing is funded.
     */
    synchronized double[] tkb() {
        long total = 0;
        long late90 = 0;
        long late = 0;
        long now = System.currentTimeMillis();
        for (Investment investment : investments) {
            long due = investment.dueDate().getTime();
            long open = investment.repayment == null ? investment.amount : 0;
            total += investment.amount;
            late += due < now ? open : 0;
            late90 += due + 90L * 86_400_000L < now ? open : 0;
        }
        return total == 0 ? new double[]{100, 100}
                : new double[]{100.0 * (total - late90) / total, 100.0 * (total - late) / total};
    }

    /**
     * The borrower repays the loan in full: each funding of it not yet repaid gives its lender back the
     * principal and the profit, less the service fee and the tax, as a REPAYMENT.
     */
    public synchronized List<Transaction> repay(int loanId) {
        Loan loan = loan(loanId);
        List<Transaction> repayments = new ArrayList<>();
        for (Investment investment : investments) {
            if (investment.loan == loan && investment.repayment == null) {
                long total = investment.amount + LenderApi.profitCuts(investment.interest())[2];
                investment.lender.balance += total;
                investment.repayment = record(investment.lender, "REPAYMENT", total, "Pengembalian " + loan.number, loan);
                repayments.add(investment.repayment);
            }
        }
        return repayments;
    }

    /** The lender's funding that the repayment transactionId repaid. */
    synchronized Investment repaidBy(Lender lender, int transactionId) {
        for (Investment investment : investmentsOf(lender)) {
            if (investment.repayment != null && investment.repayment.id == transactionId) {
                return investment;
            }
        }
        throw new Refused(404, "Transaksi tidak ditemukan");
    }

    synchronized List<Transaction> transactionsOf(Lender lender, String from, String to) {
        List<Transaction> list = new ArrayList<>();
        for (int i = transactions.size() - 1; i >= 0; i--) {
            Transaction transaction = transactions.get(i);
            String day = day(transaction.at);
            if (transaction.lender == lender
                    && (from == null || from.isEmpty() || day.compareTo(from) >= 0)
                    && (to == null || to.isEmpty() || day.compareTo(to) <= 0)) {
                list.add(transaction);
            }
        }
        return list;
    }

    /** Whether uri names a file the lender uploaded to this stand-in's storage. */
    synchronized boolean isStoredFile(String uri) {
        return uri != null && uri.startsWith("oss://backend/") && files.containsKey(uri.substring("oss://backend/".length()));
    }

    synchronized String storeFile(String content) {
        String uuid = UUID.randomUUID().toString();
        files.put(uuid, content);
        return uuid;
    }

    // ---- the SDK's bank ----

    synchronized String[] sdkLogIn(String username, String password, String deviceId) {
        SdkUser user = username == null ? null : sdkUsers.get(username.toLowerCase());
        if (user == null || password == null || !user.password.equals(password)) {
            throw new Refused(400, "Username atau password salah");
        }
        if (deviceId != null) {
            user.sameDeviceAsLastLogIn = user.deviceId == null || user.deviceId.equals(deviceId);
            user.deviceId = deviceId;
        }
        return sdkTokens(user);
    }

    /** True when no SDK user has logged in from the device. */
    synchronized boolean deviceFree(String deviceId) {
        for (SdkUser user : sdkUsers.values()) {
            if (deviceId != null && deviceId.equals(user.deviceId)) {
                return false;
            }
        }
        return true;
    }

    synchronized boolean sdkLogInMatches(SdkUser user, String password) {
        return user.password.equals(password);
    }

    synchronized String[] sdkTokens(SdkUser user) {
        // Keycloak's access tokens are JWTs whose claims the SDK reads (email_verified); unsigned here.
        java.util.Base64.Encoder b64 = java.util.Base64.getUrlEncoder().withoutPadding();
        String claims = "{\"sub\":\"" + user.keycloakId + "\",\"preferred_username\":\"" + user.username
                + "\",\"email_verified\":" + (user.pendingEmail == null) + ",\"jti\":\"" + UUID.randomUUID() + "\"}";
        String access = b64.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(java.nio.charset.StandardCharsets.UTF_8))
                + "." + b64.encodeToString(claims.getBytes(java.nio.charset.StandardCharsets.UTF_8)) + ".";
        String refresh = UUID.randomUUID().toString();
        sdkTokens.put(access, user);
        sdkTokens.put("refresh:" + refresh, user);
        return new String[]{access, refresh};
    }

    synchronized SdkUser sdkUserFor(String token) {
        SdkUser user = token == null ? null : sdkTokens.get(token);
        if (user == null) {
            throw new Refused(401, "Unauthorized");
        }
        return user;
    }

    /** The mail's verification link followed: the user holding [email] as pending has it verified; false when none does. */
    public synchronized boolean followEmailVerificationLink(String email) {
        for (SdkUser user : sdkUsers.values()) {
            if (email != null && email.equalsIgnoreCase(user.pendingEmail)) {
                user.verifiedEmail = user.pendingEmail;
                user.pendingEmail = null;
                return true;
            }
        }
        return false;
    }

    synchronized SdkUser sdkRefresh(String refreshToken) {
        SdkUser user = refreshToken == null ? null : sdkTokens.remove("refresh:" + refreshToken);
        if (user == null) {
            throw new Refused(400, "Token is not active");
        }
        return user;
    }

    synchronized void sdkLogOut(String refreshToken) {
        SdkUser user = sdkTokens.remove("refresh:" + refreshToken);
        if (user != null) {
            sdkTokens.values().removeIf(u -> u == user);
        }
    }

    synchronized boolean verifyOtp(SdkUser user, String code) {
        // The SDK sends the code as a number, so leading zeros are not compared.
        if (code == null || !code.replaceFirst("^0+(?=.)", "").equals(user.otp.replaceFirst("^0+(?=.)", ""))) {
            return false;
        }
        user.otpVerified = true;
        return true;
    }

    synchronized void setPin(SdkUser user, String pin, String password) {
        if (password != null && !password.isEmpty() && !user.password.equals(password)) {
            throw new Refused(400, "Password salah");
        }
        if (pin == null || !pin.matches("\\d{6}")) {
            throw new Refused(400, "PIN harus 6 angka");
        }
        user.pin = pin;
        user.wrongPinCount = 0;
    }

    /** Compares with the PIN that was set; three misses in a row block it for 30 minutes (the SDK's temporary block). */
    synchronized boolean verifyPin(SdkUser user, String pin) {
        if (user.wrongPinCount >= 3) {
            if (pinBlocked(user)) {
                return false;
            }
            user.wrongPinCount = 0;
        }
        boolean match = user.pin != null && user.pin.equals(pin);
        user.wrongPinCount = match ? 0 : user.wrongPinCount + 1;
        if (user.wrongPinCount == 3) {
            user.blockedAt = System.currentTimeMillis();
        }
        return match;
    }

    /** Whether the third miss in a row lies less than 30 minutes back. */
    synchronized boolean pinBlocked(SdkUser user) {
        return user.wrongPinCount >= 3 && System.currentTimeMillis() - user.blockedAt < 30 * 60_000L;
    }

    private Transaction record(Lender lender, String type, long amount, String note, Loan loan) {
        Transaction transaction = new Transaction(nextTransactionId++, lender, type, amount, note, loan, new Date());
        transactions.add(transaction);
        return transaction;
    }

    static String day(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    static String time(Date date) {
        return new SimpleDateFormat("HH:mm:ss").format(date);
    }
}
