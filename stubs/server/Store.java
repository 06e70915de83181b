// The API server stand-in's in-memory state: the catalogue from catalogue.json and what users do.
package server;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.regex.MatchResult;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * Catalogue and state, plus the rules several areas share: who owns what, which chapters are
 * unlocked and clocked in, test states, points, coins and messages. System books (type "1") come
 * with a semester, whose class opens on its start day and unlocks one chapter a day; a chapter
 * clocked in after its day is a make-up and earns no points. Common books (type "2") are bought
 * one by one and open at once.
 */
final class Store {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    // ---- catalogue, in the shapes of catalogue.json ----

    static class Answer {
        String id, answer;
        int isRight;
    }

    static class Question {
        String id, subject;
        List<Answer> answers;
    }

    static class Chapter {
        String id, chapterName, article, audio, quote;
        int audioLength;
        transient Book book;
        /** Place in its semester's schedule: unlocked on the class's start day plus this many days. */
        transient int day;
        transient int studyNumber;
    }

    static class Book {
        String id, type, bookName, title, picture, price, originalPrice, briefIntroduction, content;
        String reviewPicture, reviewContent;
        int sales;
        boolean isRecommend;
        List<Chapter> chapters;
        List<Question> questions;
        transient Term term;
    }

    static class Term {
        String id, termName, title, price, originalPrice, termPicture, backgroundPicture, insidePicture;
        String briefIntroduction;
        int status, startInDays, signUps;
        List<String> books;
        List<Question> questions;
        transient LocalDate start;
        transient ClassRoom classRoom;
    }

    static class ClassRoom {
        String id, className, termId, type;
        transient List<String> members = new ArrayList<>();
    }

    static class Named {
        String id, title;
    }

    static class Grade {
        String id, gradeName, gradePicture, gradeGreyPicture;
        int need;
    }

    static class Level {
        int points;
        String picture;
    }

    static class Faq {
        List<String> keywords;
        String content;
    }

    static class Notice {
        int type;
        String title, briefIntroduction, content, picture;
    }

    static class Activity {
        String id, activityName, picture;
        int sort, type;
    }

    static class SeedPost {
        String userId, content, isClassSee, picture;
        int isTop;
    }

    /** The file's top level. */
    static class Catalogue {
        Map<String, String> config;
        Map<String, Map<String, String>> configGroups;
        List<Term> terms;
        List<Book> books;
        List<ClassRoom> classes;
        List<User> users;
        List<SeedPost> posts;
        List<Grade> grades;
        List<Level> vipLevels;
        List<Map<String, String>> coinRules, timeOuts, banners;
        List<Activity> activities;
        Map<String, String> ad;
        List<Named> reportTypes, feedbackTypes, cancelReasons;
        List<String> backgroundImages;
        List<Faq> customerQuestions;
        List<Notice> notices;
    }

    // ---- state ----

    /** An account; the catalogue seeds a few (with the semesters they bought and their points). */
    static class User {
        String id, mobile, password, nickname, username, avatar = "", sex = "0", birthday = "";
        String school = "", county = "", bureauOfEducation = "", studentNumber = "", introduce = "", email = "";
        int type, isManager, points;
        List<String> terms;
        transient String token, inviterCode, inviterId, cancelReason;
        transient int coins, level;
        transient boolean cancelled;
        transient LocalDateTime createTime = LocalDateTime.now();
        transient Set<String> books = new LinkedHashSet<>(), following = new LinkedHashSet<>();
        transient Set<String> reviewed = new LinkedHashSet<>(), openIds = new LinkedHashSet<>();
        transient Set<LocalDate> signIns = new LinkedHashSet<>();
        /** Books browsed, oldest first. */
        transient Map<String, LocalDateTime> history = new LinkedHashMap<>();
        /** Books being read and the chapter last opened, least recent first. */
        transient Map<String, String> reading = new LinkedHashMap<>();
        /** Collected chapters and when. */
        transient Map<String, LocalDateTime> collections = new LinkedHashMap<>();
    }

    record ClockIn(String userId, Chapter chapter, LocalDateTime time) {
    }

    record PointsRecord(String userId, String title, String recordTitle, int points, LocalDateTime time) {
    }

    record Bill(String userId, String title, String sign, int change, LocalDateTime time) {
    }

    record Order(String id, String userId, String ruleId, String payType, String money, int coins) {
    }

    record Evaluation(String userId, String bookId, String type, String classify, String stars, String content,
                      LocalDateTime time) {
    }

    record Honor(String userId, String title, String picture, LocalDateTime time) {
    }

    record Feedback(String userId, String type, String content, String imgUrl, String contactWay, String reply,
                    LocalDateTime time) {
    }

    record Report(String userId, String beUserId, String typeId, String content, String discoverId,
                  String picture) {
    }

    /** A chapter note (message false) or a message left on a chapter (message true). */
    static class Note {
        String id, userId, chapterId, content, pictures = "", isAllSee = "1";
        boolean message;
        LocalDateTime time = LocalDateTime.now();
        Set<String> likes = new LinkedHashSet<>();
    }

    /** One sitting of a test: type "1" a book's test, "2" a semester's; picks maps question to answer. */
    static class TestResult {
        String userId, type, targetId;
        Map<String, String> picks = new HashMap<>();
        int score, right, wrong, points;
        boolean makeup;
        LocalDateTime time = LocalDateTime.now();
    }

    static class Post {
        /** picture: the post's image names, comma separated (the app puts its image host before each). */
        String id, userId, content, isClassSee, picture;
        int isTop;
        LocalDateTime time = LocalDateTime.now();
        Set<String> likes = new LinkedHashSet<>(), collections = new LinkedHashSet<>();
    }

    /** A comment on a post (rootId null) or a reply under the comment rootId, to toUserId. */
    static class Comment {
        String id, postId, userId, rootId, toUserId, content;
        LocalDateTime time = LocalDateTime.now();
        Set<String> likes = new LinkedHashSet<>();
    }

    /** type: 1 system, 2 platform, 3 likes, 4 comments, 5 clock-in reminders. */
    static class Message {
        String userId, fromUserId = "", postId = "", postContent = "", title, content, briefIntroduction = "";
        String picture = "";
        int type;
        boolean read;
        LocalDateTime time = LocalDateTime.now();
    }

    final Catalogue cat;
    /** The picture names (*.png) the catalogue holds, served as generated pictures. */
    final Set<String> pictures;
    final Map<String, Term> terms = new LinkedHashMap<>();
    final Map<String, Book> books = new LinkedHashMap<>();
    final Map<String, Chapter> chapters = new HashMap<>();
    final Map<String, ClassRoom> classes = new LinkedHashMap<>();
    final Map<String, User> users = new LinkedHashMap<>();
    /** SMS and mail codes by "target|event". */
    final Map<String, String> codes = new HashMap<>();
    final List<ClockIn> clockIns = new ArrayList<>();
    final List<PointsRecord> pointsRecords = new ArrayList<>();
    final List<Bill> bills = new ArrayList<>();
    final List<Order> orders = new ArrayList<>();
    final List<Evaluation> evaluations = new ArrayList<>();
    final List<TestResult> results = new ArrayList<>();
    final List<Honor> honors = new ArrayList<>();
    final List<Feedback> feedbacks = new ArrayList<>();
    final List<Report> reports = new ArrayList<>();
    final Map<String, Note> notes = new LinkedHashMap<>();
    final Map<String, Post> posts = new LinkedHashMap<>();
    final Map<String, Comment> comments = new LinkedHashMap<>();
    final List<Message> messages = new ArrayList<>();
    private final Random random = new Random();
    private int nextId = 10000;

    private Store(String json) {
        cat = ApiServer.GSON.fromJson(json, Catalogue.class);
        pictures = Pattern.compile("[\\w-]+\\.png").matcher(json).results().map(MatchResult::group)
                .collect(Collectors.toSet());
        LocalDate today = LocalDate.now();
        for (Book b : cat.books) {
            books.put(b.id, b);
            for (Chapter c : b.chapters) {
                c.book = b;
                chapters.put(c.id, c);
            }
        }
        for (ClassRoom k : cat.classes) {
            classes.put(k.id, k);
        }
        for (Term t : cat.terms) {
            terms.put(t.id, t);
            t.start = today.plusDays(t.startInDays);
            t.classRoom = cat.classes.stream().filter(k -> t.id.equals(k.termId)).findFirst().orElse(null);
            int day = 0;
            for (String id : t.books) {
                books.get(id).term = t;
                for (Chapter c : books.get(id).chapters) {
                    c.day = day++;
                }
            }
        }
        for (User u : cat.users) {
            setUp(u);
            for (String t : u.terms) {
                join(u, terms.get(t));
            }
            if (u.points > 0) {
                addPoints(u, "历史积分", "往期学习积分", u.points);
            }
        }
        for (SeedPost p : cat.posts) {
            Post post = new Post();
            post.id = nextId();
            post.userId = p.userId;
            post.content = p.content;
            post.isClassSee = p.isClassSee;
            post.isTop = p.isTop;
            post.picture = p.picture;
            posts.put(post.id, post);
        }
    }

    static Store load() {
        try (InputStream in = Store.class.getResourceAsStream("/server/catalogue.json")) {
            return new Store(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (java.io.IOException e) {
            throw new IllegalStateException("catalogue not readable", e);
        }
    }

    String nextId() {
        return String.valueOf(nextId++);
    }

    static String time(LocalDateTime t) {
        return t.format(TIME);
    }

    // ---- config ----

    /** A config value by name, from the flat values or any group; "{server}" becomes base. */
    String config(String name, String base) {
        String v = cat.config.get(name);
        for (Map<String, String> group : cat.configGroups.values()) {
            v = v != null ? v : group.get(name);
        }
        return v == null ? null : v.replace("{server}", base);
    }

    int configInt(String name) {
        return Integer.parseInt(cat.config.get(name));
    }

    // ---- accounts ----

    /** Gives a new or seeded account its coins, invitation code, level and the catalogue's notices. */
    void setUp(User u) {
        u.coins = configInt("initialCoins");
        u.inviterCode = Integer.toString(Integer.parseInt(u.id) * 7 + 100000, 36).toUpperCase();
        users.put(u.id, u);
        for (Notice n : cat.notices) {
            Message m = new Message();
            m.userId = u.id;
            m.type = n.type;
            m.title = n.title;
            m.content = n.content;
            m.briefIntroduction = n.briefIntroduction;
            m.picture = n.picture;
            messages.add(m);
        }
    }

    User newUser(String mobile, String password) {
        User u = new User();
        u.id = nextId();
        u.mobile = mobile;
        u.password = password;
        u.nickname = "用户" + mobile.substring(mobile.length() - 4);
        setUp(u);
        return u;
    }

    User userByToken(String token) {
        return token == null ? null
                : users.values().stream().filter(u -> token.equals(u.token)).findFirst().orElse(null);
    }

    /** The account holding a phone number: an active one, else a cancelled one, else null. */
    User userByMobile(String mobile) {
        return users.values().stream().filter(u -> mobile.equals(u.mobile))
                .min(Comparator.comparing(u -> u.cancelled)).orElse(null);
    }

    /** Makes (and returns) the code for a phone or mail address and an event. */
    String makeCode(String target, String event) {
        String code = String.valueOf(100000 + random.nextInt(900000));
        codes.put(target + "|" + event, code);
        return code;
    }

    /** Checks a code; consume drops it once used. */
    void checkCode(String target, String event, String code, boolean consume) {
        if (code.isEmpty() || !code.equals(codes.get(target + "|" + event))) {
            throw new ApiServer.Refusal("验证码错误或已失效");
        }
        if (consume) {
            codes.remove(target + "|" + event);
        }
    }

    /** Signs a user in with a fresh token and answers in the shape of the app's UserInfo. */
    Map<String, Object> signIn(User u) {
        if (u.cancelled) {
            throw new ApiServer.Refusal("该账号已注销");
        }
        u.token = UUID.randomUUID().toString().replace("-", "");
        return userInfo(u, true);
    }

    static Map<String, Object> userInfo(User u, boolean withToken) {
        return ApiServer.map("id", u.id, "token", withToken ? u.token : null, "type", u.type,
                "isManager", u.isManager, "mobile", u.mobile, "email", u.email, "avatar", u.avatar,
                "nickname", u.nickname, "username", u.username);
    }

    /** The picture of the level saved for the user. */
    String levelPicture(User u) {
        return cat.vipLevels.get(Math.min(u.level, cat.vipLevels.size() - 1)).picture;
    }

    // ---- points, coins, messages ----

    void addPoints(User u, String title, String recordTitle, int points) {
        pointsRecords.add(new PointsRecord(u.id, title, recordTitle, points, LocalDateTime.now()));
    }

    int totalPoints(String userId) {
        return pointsRecords.stream().filter(r -> r.userId().equals(userId)).mapToInt(PointsRecord::points).sum();
    }

    /** Takes coins for a purchase, refusing when the balance is short. */
    void pay(User u, int price, String title) {
        if (u.coins < price) {
            throw new ApiServer.Refusal("金币不足，请先充值");
        }
        u.coins -= price;
        bills.add(new Bill(u.id, title, "-", price, LocalDateTime.now()));
    }

    Message message(String toUserId, int type, String title, String content) {
        Message m = new Message();
        m.userId = toUserId;
        m.type = type;
        m.title = title;
        m.content = content;
        messages.add(m);
        return m;
    }

    /** A like or comment message from one user to another (none to oneself). */
    void notify(User from, String toUserId, int type, String content, Post post) {
        if (from.id.equals(toUserId)) {
            return;
        }
        Message m = message(toUserId, type, type == 3 ? "收到的赞" : "收到的评论", content);
        m.fromUserId = from.id;
        if (post != null) {
            m.postId = post.id;
            m.postContent = post.content;
        }
    }

    // ---- semesters, books, chapters ----

    /** Buys a semester's place: joins its class and counts the sign-up. */
    void join(User u, Term t) {
        u.terms = u.terms == null ? new ArrayList<>() : u.terms;
        if (!u.terms.contains(t.id)) {
            u.terms.add(t.id);
        }
        t.signUps++;
        if (t.classRoom != null && !t.classRoom.members.contains(u.id)) {
            t.classRoom.members.add(u.id);
        }
    }

    boolean boughtTerm(User u, Term t) {
        return u != null && u.terms != null && u.terms.contains(t.id);
    }

    boolean bought(User u, Book b) {
        return b.term != null ? boughtTerm(u, b.term) : u != null && u.books.contains(b.id);
    }

    /** 0 before the class opens, 1 while it runs, 2 once every chapter's day has passed. */
    int classStatus(Term t) {
        LocalDate today = LocalDate.now();
        return today.isBefore(t.start) ? 0 : today.isAfter(t.start.plusDays(termChapters(t).size())) ? 2 : 1;
    }

    List<Chapter> termChapters(Term t) {
        List<Chapter> all = new ArrayList<>();
        t.books.forEach(id -> all.addAll(books.get(id).chapters));
        return all;
    }

    boolean unlocked(User u, Chapter c) {
        return bought(u, c.book) && (c.book.term == null
                || !LocalDate.now().isBefore(c.book.term.start.plusDays(c.day)));
    }

    /** A semester chapter past its day: clocking it in now is a make-up. */
    boolean late(Chapter c) {
        return c.book.term != null && LocalDate.now().isAfter(c.book.term.start.plusDays(c.day));
    }

    ClockIn clockIn(User u, Chapter c) {
        return u == null ? null : clockIns.stream()
                .filter(k -> k.userId().equals(u.id) && k.chapter() == c).findFirst().orElse(null);
    }

    int clocked(User u, Book b) {
        return (int) b.chapters.stream().filter(c -> clockIn(u, c) != null).count();
    }

    boolean finished(User u, Book b) {
        return clocked(u, b) == b.chapters.size();
    }

    boolean finished(User u, Term t) {
        return t.books.stream().allMatch(id -> finished(u, books.get(id)));
    }

    String finishPercent(User u, Book b) {
        return Math.round(100.0 * clocked(u, b) / b.chapters.size()) + "%";
    }

    /** Days in a row, up to today or yesterday, with a clock-in. */
    int holdOnDays(User u) {
        Set<LocalDate> days = new LinkedHashSet<>();
        clockIns.stream().filter(k -> k.userId().equals(u.id)).forEach(k -> days.add(k.time().toLocalDate()));
        LocalDate d = LocalDate.now();
        if (!days.contains(d)) {
            d = d.minusDays(1);
        }
        int n = 0;
        while (days.contains(d)) {
            n++;
            d = d.minusDays(1);
        }
        return n;
    }

    // ---- tests ----

    List<Question> questions(String type, String targetId) {
        if ("2".equals(type)) {
            Term t = terms.get(targetId);
            return t == null ? null : t.questions;
        }
        Book b = books.get(targetId);
        return b == null ? null : b.questions;
    }

    String testName(String type, String targetId) {
        return "2".equals(type) ? terms.get(targetId).termName : books.get(targetId).bookName;
    }

    List<TestResult> results(User u, String type, String targetId) {
        return results.stream().filter(r -> r.userId.equals(u.id) && r.type.equals(type)
                && r.targetId.equals(targetId)).toList();
    }

    /**
     * A test's state for a user: "0" not finished studying, "1" may take it, "2" failed once and
     * may take the make-up, "3" done.
     */
    String examState(User u, String type, String targetId) {
        List<TestResult> sat = results(u, type, targetId);
        if (sat.isEmpty()) {
            boolean done = "2".equals(type) ? finished(u, terms.get(targetId)) : finished(u, books.get(targetId));
            return done ? "1" : "0";
        }
        return sat.size() == 1 && sat.get(0).score < configInt("passScore") ? "2" : "3";
    }
}
