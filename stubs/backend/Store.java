// Stand-in for the app's SOAP web service (not available here): the one data store behind every
// operation (accounts, IT-challenge accounts, courses, subjects, videos, questions, notifications,
// offers, fees, marks, question-bank positions, referrals, OTPs, published version).
// Content may be loaded from a small text file (see load); accounts and school records exist only
// when a caller adds them through the public methods below. All methods lock the store.
package backend;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class Store {

    static final class Account {
        String code, password, name, mobile, email, address, city, pincode, appCode, course, device;
        boolean lapsed;
    }

    static final class ItAccount {
        String code, pass, mobile, device;
        Integer word, excel, powerPoint;
        boolean lapsed;
    }

    static final class Subject {
        String name, image, minutes, description;
        boolean inCatalogue;
    }

    static final class Video {
        int id, lang, flag;
        String subject, youtubeId, image, title, description, duration;
    }

    static final class Question {
        int id;
        String subject, question, option1, option2, option3, option4, answer;
    }

    static final class Note {
        int id;
        String image, title, description, details, date;
    }

    final Map<String, Account> accounts = new LinkedHashMap<>();
    final Map<String, ItAccount> itAccounts = new LinkedHashMap<>();
    final Map<String, Subject> subjects = new LinkedHashMap<>();          // by key(name)
    final Map<String, String> courseNames = new LinkedHashMap<>();        // key(course) -> display name
    final Map<String, List<String>> courseSubjects = new LinkedHashMap<>(); // key(course) -> subject keys
    final List<Video> videos = new ArrayList<>();
    final List<Question> practice = new ArrayList<>();
    final List<Question> mock = new ArrayList<>();
    final List<Note> notifications = new ArrayList<>();
    final List<Note> offers = new ArrayList<>();
    final Map<String, long[]> fees = new LinkedHashMap<>();                // code -> {fees, paid, nextDue}
    final Map<String, Map<String, Integer>> marks = new LinkedHashMap<>(); // code -> subject key -> mark
    final Map<String, Integer> qbPositions = new LinkedHashMap<>();        // code + "\n" + subject key
    final List<String[]> referrals = new ArrayList<>();                    // {code, friendName, friendNumber}
    final List<String[]> otps = new ArrayList<>();                         // {mobile, otp}
    String version = "";
    int nextId = 1;

    /** Subject and course names match trimmed and case-insensitively. */
    static String key(String name) {
        return name == null ? "" : name.trim().toLowerCase(Locale.ROOT);
    }

    /** Codes, passwords and names travel inside '-', '--', ',' and '~' delimited replies, so they may not contain those. */
    private static String id(String what, String v) {
        if (v == null || v.isEmpty() || v.contains("-") || v.contains(",") || v.contains("~"))
            throw new IllegalArgumentException(what + " must be non-empty without '-', ',' or '~': " + v);
        return v;
    }

    private static String nz(String v) {
        return v == null ? "" : v;
    }

    public synchronized void clear() {
        accounts.clear(); itAccounts.clear(); subjects.clear(); courseNames.clear(); courseSubjects.clear();
        videos.clear(); practice.clear(); mock.clear(); notifications.clear(); offers.clear(); fees.clear();
        marks.clear(); qbPositions.clear(); referrals.clear(); otps.clear();
        version = "";
        nextId = 1;
    }

    // ---- accounts (the school enters them) ----

    public synchronized void addAccount(String code, String password, String name, String mobile, String email,
                                        String address, String city, String pincode, String appCode, String course) {
        Account a = new Account();
        a.code = id("code", code);
        a.password = id("password", password);
        a.name = nz(name); a.mobile = nz(mobile); a.email = nz(email); a.address = nz(address);
        a.city = nz(city); a.pincode = nz(pincode); a.appCode = nz(appCode);
        a.course = id("course", course);
        accounts.put(code, a);
    }

    public synchronized void setLapsed(String code, boolean lapsed) {
        account(code).lapsed = lapsed;
    }

    /** Binds a device as the first successful login would (null unbinds). */
    public synchronized void bindDevice(String code, String device) {
        account(code).device = device;
    }

    public synchronized String boundDevice(String code) {
        return account(code).device;
    }

    /** {name, mobile, email, address, city, pincode, appCode, course} as stored, or null for an unknown code. */
    public synchronized String[] profile(String code) {
        Account a = accounts.get(code);
        return a == null ? null : new String[] {a.name, a.mobile, a.email, a.address, a.city, a.pincode, a.appCode, a.course};
    }

    public synchronized void addItAccount(String code, String pass, String mobile) {
        ItAccount t = new ItAccount();
        t.code = id("IT code", code);
        t.pass = id("IT password", pass);
        t.mobile = id("IT mobile", mobile);
        itAccounts.put(code, t);
    }

    /** Marks of Ms Word, Ms Excel, Ms Power Point; null = exam not taken. */
    public synchronized void setItMarks(String code, Integer word, Integer excel, Integer powerPoint) {
        ItAccount t = itAccount(code);
        for (Integer m : new Integer[] {word, excel, powerPoint}) if (m != null) mark(m);
        t.word = word; t.excel = excel; t.powerPoint = powerPoint;
    }

    public synchronized void setItLapsed(String code, boolean lapsed) {
        itAccount(code).lapsed = lapsed;
    }

    public synchronized void bindItDevice(String code, String device) {
        itAccount(code).device = device;
    }

    public synchronized String itBoundDevice(String code) {
        return itAccount(code).device;
    }

    public synchronized void setFees(String code, long courseFees, long paid, long nextDue) {
        account(code);
        if (courseFees < 0 || paid < 0 || nextDue < 0) throw new IllegalArgumentException("amounts must be >= 0");
        fees.put(code, new long[] {courseFees, paid, nextDue});
    }

    public synchronized void addMark(String code, String subject, int mark) {
        account(code);
        marks.computeIfAbsent(code, c -> new LinkedHashMap<>()).put(subject(subject), mark(mark));
    }

    public synchronized void setQbPosition(String code, String subject, int nextQuestion) {
        account(code);
        qbPositions.put(code + "\n" + subject(subject), nextQuestion);
    }

    /** What ReferAndWin stored for this account: {friendName, friendNumber} per referral. */
    public synchronized List<String[]> referrals(String code) {
        List<String[]> out = new ArrayList<>();
        for (String[] r : referrals) if (r[0].equals(code)) out.add(new String[] {r[1], r[2]});
        return out;
    }

    /** OTPs SendOTP accepted for this mobile, oldest first. */
    public synchronized List<String> otpsSent(String mobile) {
        List<String> out = new ArrayList<>();
        for (String[] o : otps) if (o[0].equals(mobile)) out.add(o[1]);
        return out;
    }

    // ---- content ----

    /** displayName is emitted as given (e.g. "Ms Excel " with its trailing space); matching ignores case and edges. */
    public synchronized void addSubject(String displayName, String image, String minutes, String description, boolean inCatalogue) {
        id("subject", key(displayName));
        Subject s = new Subject();
        s.name = displayName; s.image = nz(image); s.minutes = nz(minutes); s.description = nz(description);
        s.inCatalogue = inCatalogue;
        subjects.put(key(displayName), s);
    }

    /** A course and its subjects (already added), in order. */
    public synchronized void addCourse(String name, String... subjectNames) {
        List<String> keys = new ArrayList<>();
        for (String s : subjectNames) keys.add(subject(s));
        courseNames.put(key(id("course", name)), name.trim());
        courseSubjects.put(key(name), keys);
    }

    /** lang 0 English, 1 Hindi, 2 Marathi; flag <= 3 is a free preview. Returns the video id. */
    public synchronized int addVideo(String subject, int lang, int flag, String youtubeId, String image, String title,
                                     String description, String duration) {
        Video v = new Video();
        v.id = nextId++; v.subject = subject(subject); v.lang = lang; v.flag = flag; v.youtubeId = nz(youtubeId);
        v.image = nz(image); v.title = nz(title); v.description = nz(description); v.duration = nz(duration);
        videos.add(v);
        return v.id;
    }

    /** answer is A, B, C or D; unused options are "". Returns the question id. */
    public synchronized int addPracticeQuestion(String subject, String question, String o1, String o2, String o3, String o4, String answer) {
        return addQuestion(practice, subject, question, o1, o2, o3, o4, answer);
    }

    public synchronized int addMockQuestion(String subject, String question, String o1, String o2, String o3, String o4, String answer) {
        return addQuestion(mock, subject, question, o1, o2, o3, o4, answer);
    }

    private int addQuestion(List<Question> list, String subject, String question, String o1, String o2, String o3,
                            String o4, String answer) {
        if (!List.of("A", "B", "C", "D").contains(answer)) throw new IllegalArgumentException("answer must be A-D: " + answer);
        Question q = new Question();
        q.id = nextId++; q.subject = subject(subject); q.question = nz(question);
        q.option1 = nz(o1); q.option2 = nz(o2); q.option3 = nz(o3); q.option4 = nz(o4); q.answer = answer;
        list.add(q);
        return q.id;
    }

    /** Returns the notification id (increasing: the newest has the highest). */
    public synchronized int addNotification(String image, String title, String description, String details, String date) {
        return addNote(notifications, image, title, description, details, date);
    }

    public synchronized int addOffer(String image, String title, String description, String details) {
        return addNote(offers, image, title, description, details, "");
    }

    private int addNote(List<Note> list, String image, String title, String description, String details, String date) {
        Note n = new Note();
        n.id = nextId++; n.image = nz(image); n.title = nz(title); n.description = nz(description);
        n.details = nz(details); n.date = nz(date);
        list.add(n);
        return n.id;
    }

    public synchronized void setVersion(String version) {
        this.version = nz(version);
    }

    /**
     * Loads content lines: '#' comments and blank lines are skipped, fields are separated by '|'
     * and kept exactly (not trimmed). Record types:
     * version|V
     * subject|name|image|minutes|description|catalogue(y/n)
     * course|name|subject|subject...
     * video|subject|lang|flag|youtubeId|image|title|description|duration
     * practice|subject|question|option1|option2|option3|option4|answer   (mock|... the same)
     * notification|image|title|description|details|date
     * offer|image|title|description|details
     */
    public synchronized void load(Path file) throws IOException {
        int n = 0;
        for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
            n++;
            if (line.isBlank() || line.startsWith("#")) continue;
            String[] f = line.split("\\|", -1);
            try {
                switch (f[0]) {
                    case "version" -> setVersion(f[1]);
                    case "subject" -> addSubject(f[1], f[2], f[3], f[4], f[5].equals("y"));
                    case "course" -> addCourse(f[1], Arrays.copyOfRange(f, 2, f.length));
                    case "video" -> addVideo(f[1], Integer.parseInt(f[2]), Integer.parseInt(f[3]), f[4], f[5], f[6], f[7], f[8]);
                    case "practice" -> addPracticeQuestion(f[1], f[2], f[3], f[4], f[5], f[6], f[7]);
                    case "mock" -> addMockQuestion(f[1], f[2], f[3], f[4], f[5], f[6], f[7]);
                    case "notification" -> addNotification(f[1], f[2], f[3], f[4], f[5]);
                    case "offer" -> addOffer(f[1], f[2], f[3], f[4]);
                    default -> throw new IllegalArgumentException("unknown record type " + f[0]);
                }
            } catch (RuntimeException e) {
                throw new IOException(file + ":" + n + ": " + e.getMessage(), e);
            }
        }
    }

    // ---- lookups ----

    private Account account(String code) {
        Account a = accounts.get(code);
        if (a == null) throw new IllegalArgumentException("no account " + code);
        return a;
    }

    private ItAccount itAccount(String code) {
        ItAccount t = itAccounts.get(code);
        if (t == null) throw new IllegalArgumentException("no IT account " + code);
        return t;
    }

    private static int mark(int m) {
        if (m < 0 || m > 100) throw new IllegalArgumentException("mark must be 0..100: " + m);
        return m;
    }

    private String subject(String name) {
        if (!subjects.containsKey(key(name))) throw new IllegalArgumentException("no subject " + name);
        return key(name);
    }
}
