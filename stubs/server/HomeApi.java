// Reading side of the API server stand-in: home page, books, chapters, notes, sign-ins, config.
package server;

import server.ApiServer.Refusal;
import server.ApiServer.Req;
import server.Store.Book;
import server.Store.Chapter;
import server.Store.Note;
import server.Store.Term;
import server.Store.User;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import static server.ApiServer.map;
import static server.ApiServer.page;

/**
 * Paths under home/, books/, booksChapter/, noteMessage/, signIn/, backgroundimage/,
 * chapterOutTime/, config/ and the reading side of schoolTerm/ (lists, details, levels).
 */
class HomeApi {
    private final Store db;

    HomeApi(Store db) {
        this.db = db;
    }

    void register(ApiServer s) {
        s.on("/home/queryIndex", this::index);
        s.on("/home/readingBooksList", r -> reading(r).stream().map(b -> readingRow(r, b, false)).toList());
        s.on("/home/evalulationList", this::weekTests);
        s.on("/home/newBooksList", this::bookList);
        s.on("/books/queryById", this::bookDetails);
        s.on("/books/queryByIdCommon", this::bookDetails);
        s.on("/books/queryReviewById", r -> {
            Book b = book(r.str("booksId"));
            return map("reviewPicture", r.url(b.reviewPicture), "reviewContent", b.reviewContent);
        });
        s.on("/books/reviewSuccess", this::reviewed);
        s.on("/books/myBooksList", r -> r.user().books.stream().map(db.books::get).map(b -> map("id", b.id,
                "bookName", b.bookName, "picture", r.url(b.picture), "finishPercent", db.finishPercent(r.user, b),
                "clockInNumber", db.clocked(r.user, b), "totalChapterNumber", b.chapters.size())).toList());
        s.on("/books/queryByBookId", this::poster);
        s.on("/booksChapter/queryById", this::chapterDetails);
        s.on("/booksChapter/changeReadingById", this::open);
        s.on("/noteMessage/leaveMessage", this::leaveMessage);
        s.on("/noteMessage/notesList", this::notes);
        s.on("/noteMessage/messageSupportOrCancel", this::likeNote);
        s.on("/noteMessage/writeNote", this::writeNote);
        s.on("/noteMessage/delete", this::deleteNote);
        s.on("/noteMessage/myNoteMessageList", this::notedBooks);
        s.on("/noteMessage/evaluateBooks", this::evaluate);
        s.on("/noteMessage/evaluateList", this::evaluations);
        s.on("/signIn/currentMonth", this::month);
        s.on("/signIn/signIn", this::signIn);
        s.on("/backgroundimage/backgroundImage/queryList",
                r -> db.cat.backgroundImages.stream().map(p -> map("photo", r.url(p))).toList());
        s.on("/chapterOutTime/list", r -> db.cat.timeOuts);
        s.on("/schoolTerm/termList", r -> db.terms.values().stream().map(t -> termRow(r, t)).toList());
        s.on("/schoolTerm/queryById", this::termDetails);
        s.on("/schoolTerm/myTermList", r -> db.terms.values().stream().filter(t -> db.boughtTerm(r.user(), t))
                .map(t -> termRow(r, t)).toList());
        s.on("/schoolTerm/gradeList", this::grades);
        s.on("/config/config/queryValueByConfigName", r -> {
            String v = db.config(r.need("configName", "缺少配置名"), r.base);
            if (v == null) {
                throw new Refusal("未找到该配置");
            }
            return v;
        });
        s.on("/config/config/queryAboutUs", this::configGroup);
    }

    Book book(String id) {
        Book b = db.books.get(id);
        if (b == null) {
            throw new Refusal("书籍不存在");
        }
        return b;
    }

    Chapter chapter(Req r, String key) {
        Chapter c = db.chapters.get(r.str(key));
        if (c == null) {
            throw new Refusal("章节不存在");
        }
        return c;
    }

    Term term(String id) {
        Term t = db.terms.get(id);
        if (t == null) {
            throw new Refusal("学期不存在");
        }
        return t;
    }

    /** A book as the book lists show it. */
    Map<String, Object> bookRow(Req r, Book b) {
        long buyers = db.users.values().stream().filter(u -> u.books.contains(b.id)).count();
        return map("id", b.id, "type", b.type, "picture", r.url(b.picture), "bookName", b.bookName,
                "title", b.title, "price", b.price, "originalPrice", b.originalPrice, "sales", b.sales + buyers,
                "isBuy", db.bought(r.user, b) ? 1 : 0, "finishPercent", db.finishPercent(r.user, b),
                "clockInNumber", db.clocked(r.user, b), "totalChapterNumber", b.chapters.size());
    }

    /** A semester as the semester lists show it. */
    Map<String, Object> termRow(Req r, Term t) {
        String start = t.start.toString();
        return map("id", t.id, "termName", t.termName, "termPicture", r.url(t.termPicture),
                "backgroundPicture", r.url(t.backgroundPicture), "insidePicture", r.url(t.insidePicture),
                "title", t.title, "price", t.price, "originalPrice", t.originalPrice, "signUpNumbers", t.signUps,
                "status", t.status, "isBuy", db.boughtTerm(r.user, t) ? 1 : 0,
                "classesStatus", String.valueOf(db.classStatus(t)), "startTime", start, "classesStartTime", start);
    }

    /** Bought books with an unlocked chapter, the last opened first. */
    List<Book> reading(Req r) {
        User u = r.user();
        List<Book> all = new ArrayList<>(db.books.values().stream()
                .filter(b -> b.chapters.stream().anyMatch(c -> db.unlocked(u, c))).toList());
        List<String> opened = new ArrayList<>(u.reading.keySet());
        all.sort((a, b) -> Integer.compare(opened.indexOf(b.id), opened.indexOf(a.id)));
        return all;
    }

    /** A book being read: as the home page's card (home true) or the reading list's row. */
    private Map<String, Object> readingRow(Req r, Book b, boolean home) {
        User u = r.user;
        boolean today = db.clockIns.stream().anyMatch(k -> k.userId().equals(u.id) && k.chapter().book == b
                && k.time().toLocalDate().equals(LocalDate.now()));
        Map<String, Object> m = map("booksId", b.id, "booksName", b.bookName, "picture", r.url(b.picture),
                "type", home ? b.type : Integer.parseInt(b.type), "is_chose", false,
                "clockInNumber", db.clocked(u, b), "finishPercent", db.finishPercent(u, b),
                "totalChapterNumber", b.chapters.size(), "booksExamStatus", examStatus(u, b));
        if (home) {
            Chapter current = db.chapters.get(u.reading.getOrDefault(b.id, b.chapters.get(0).id));
            m.putAll(map("isClockIn", today ? 1 : 0, "chapterSort", String.valueOf(b.chapters.indexOf(current) + 1),
                    "totalBooksNumber", String.valueOf(b.term == null ? 0 : b.term.books.size()),
                    "finishBooksNumber", String.valueOf(b.term == null ? 0 : b.term.books.stream()
                            .filter(id -> db.finished(u, db.books.get(id))).count())));
        } else {
            m.putAll(map("isClockIn", today ? "1" : "0", "booksPicture", r.url(b.picture)));
        }
        return m;
    }

    /** "1" review first, "2" may test, "3" may take the make-up, "4" tested, "" still studying. */
    private String examStatus(User u, Book b) {
        return switch (db.examState(u, "1", b.id)) {
            case "1" -> u.reviewed.contains(b.id) ? "2" : "1";
            case "2" -> "3";
            case "3" -> "4";
            default -> "";
        };
    }

    private Object index(Req r) {
        User u = r.user;
        Term next = db.terms.values().stream().filter(t -> t.status == 1 && db.classStatus(t) == 0)
                .findFirst().orElse(null);
        Term waiting = u == null ? null : db.terms.values().stream()
                .filter(t -> db.boughtTerm(u, t) && db.classStatus(t) == 0).findFirst().orElse(null);
        List<Map<String, Object>> books = u == null ? List.of() : reading(r).stream()
                .map(b -> readingRow(r, b, true)).toList();
        if (!books.isEmpty()) {
            books.get(0).put("is_chose", true);
        }
        return map(
                "bannerList", db.cat.banners.stream().map(b -> {
                    Map<String, Object> m = new LinkedHashMap<>(b);
                    m.put("imgUrl", r.url(b.get("imgUrl")));
                    return m;
                }).toList(),
                "activityConfigList", db.cat.activities.stream().map(a -> map("id", a.id,
                        "activityName", a.activityName, "picture", r.url(a.picture), "sort", a.sort, "type", a.type))
                        .toList(),
                "evaluationTimeList", u == null ? List.of() : weekTests(r),
                "preClassVO", next == null ? null : map("readyNumber", next.signUps,
                        "totalNumber", db.configInt("classSize"),
                        "startMonthStr", next.start.getMonthValue() + "月", "startTimeMonday", next.start.toString()),
                "readingBooksList", books,
                "adColumn", map("advertUrl", db.cat.ad.get("advertUrl").replace("{server}", r.base),
                        "advertPath", r.url(db.cat.ad.get("advertPath"))),
                "waitOpenClass", waiting == null ? null : map("termName", waiting.termName,
                        "termPicture", r.url(waiting.termPicture), "startTimeMonday", waiting.start.toString(),
                        "booksName", waiting.books.isEmpty() ? "" : db.books.get(waiting.books.get(0)).bookName));
    }

    /**
     * The tests of the user's books and semesters: isFinishExam "2" still studying, "0" may take
     * it, "1" done. A semester's counts are its books.
     */
    private List<Map<String, Object>> weekTests(Req r) {
        User u = r.user();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Term t : db.terms.values()) {
            if (db.boughtTerm(u, t) && db.classStatus(t) > 0) {
                t.books.forEach(id -> rows.add(weekTest(r, db.books.get(id))));
                long done = t.books.stream().filter(id -> db.finished(u, db.books.get(id))).count();
                rows.add(map("type", 2, "booksTermId", t.id, "booksName", t.termName,
                        "booksPicture", r.url(t.termPicture), "clockInNumber", done, "totalChapterNumber", t.books.size(),
                        "finishPercent", Math.round(100.0 * done / t.books.size()) + "%",
                        "isFinishExam", finishExam(db.examState(u, "2", t.id))));
            }
        }
        u.books.forEach(id -> rows.add(weekTest(r, db.books.get(id))));
        return rows;
    }

    private Map<String, Object> weekTest(Req r, Book b) {
        return map("type", 1, "booksTermId", b.id, "booksName", b.bookName, "booksPicture", r.url(b.picture),
                "clockInNumber", db.clocked(r.user, b), "totalChapterNumber", b.chapters.size(),
                "finishPercent", db.finishPercent(r.user, b), "isFinishExam", finishExam(db.examState(r.user, "1", b.id)));
    }

    private static String finishExam(String state) {
        return switch (state) {
            case "0" -> "2";
            case "3" -> "1";
            default -> "0";
        };
    }

    /**
     * Books by keywords: isNewBookList "1" keeps the common books, newest first; isRecommend "1"
     * the recommended ones; booksId leaves that book out.
     */
    private Object bookList(Req r) {
        String keywords = r.str("keywords");
        List<Book> all = new ArrayList<>(db.books.values());
        if ("1".equals(r.str("isNewBookList"))) {
            Collections.reverse(all);
        }
        return page(r, all.stream().filter(b -> !"1".equals(r.str("isNewBookList")) || "2".equals(b.type))
                .filter(b -> !"1".equals(r.str("isRecommend")) || b.isRecommend)
                .filter(b -> !b.id.equals(r.str("booksId")))
                .filter(b -> b.bookName.contains(keywords) || b.title.contains(keywords))
                .map(b -> bookRow(r, b)).toList());
    }

    /** A book with its chapters (CommonBooksDetBean); viewing it adds it to the browsing history. */
    private Object bookDetails(Req r) {
        Book b = book(r.str("booksId"));
        User u = r.user;
        if (u != null) {
            u.history.remove(b.id);
            u.history.put(b.id, LocalDateTime.now());
        }
        Store.Evaluation e = u == null ? null : db.evaluations.stream()
                .filter(x -> x.userId().equals(u.id) && x.bookId().equals(b.id)).findFirst().orElse(null);
        Map<String, Object> m = bookRow(r, b);
        m.putAll(map("clockInNumber", String.valueOf(db.clocked(u, b)),
                "totalChapterNumber", String.valueOf(b.chapters.size()),
                "isExam", u == null ? "0" : db.examState(u, "1", b.id), "isEvaluate", e == null ? "0" : "1",
                "briefIntroduction", b.briefIntroduction, "content", b.content,
                "booksChapterDetailVOList", b.chapters.stream().map(c -> map("id", c.id, "chapterName", c.chapterName,
                        "sort", b.chapters.indexOf(c) + 1, "audioLength", String.valueOf(c.audioLength),
                        "studyNumber", c.studyNumber, "isUnlock", db.unlocked(u, c) ? 1 : 0,
                        "chapterStatus", db.clockIn(u, c) != null ? 1 : 0, "isShowTag", ownNote(u, c) != null ? 1 : 0,
                        "isCollection", u != null && u.collections.containsKey(c.id) ? "1" : "0")).toList()));
        return m;
    }

    private Object reviewed(Req r) {
        User u = r.user();
        Book b = book(r.str("booksId"));
        if (u.reviewed.add(b.id)) {
            db.addPoints(u, "复习", "复习《" + b.bookName + "》", db.configInt("reviewPoints"));
        }
        return null;
    }

    /** The golden-sentence poster of a chapter; the app puts each background picture behind it. */
    private Object poster(Req r) {
        User u = r.user();
        Chapter c = chapter(r, "chapterId");
        long days = db.clockIns.stream().filter(k -> k.userId().equals(u.id))
                .map(k -> k.time().toLocalDate()).distinct().count();
        return map("nickName", u.nickname, "avatar", r.url(u.avatar), "bookName", c.book.bookName,
                "title", c.chapterName, "quotes", c.quote, "chapterDay", String.valueOf(days),
                "nowTime", LocalDate.now().toString(),
                "qrCodeURL", QrCode.dataUrl(db.config("downloadUrl", r.base)));
    }

    Note ownNote(User u, Chapter c) {
        return u == null ? null : db.notes.values().stream().filter(n -> !n.message && n.userId.equals(u.id)
                && n.chapterId.equals(c.id)).findFirst().orElse(null);
    }

    /** Notes and messages of a chapter that the user may see: public ones and the user's own. */
    private List<Note> visibleNotes(User u, Chapter c) {
        List<Note> all = db.notes.values().stream().filter(n -> n.chapterId.equals(c.id)
                && ("1".equals(n.isAllSee) || u != null && n.userId.equals(u.id))).collect(Collectors.toList());
        Collections.reverse(all);
        return all;
    }

    /** A chapter (TestAlbum) with its book's chapters as the player's tracks. */
    private Object chapterDetails(Req r) {
        Chapter chapter = chapter(r, "chapterId");
        Book b = chapter.book;
        User u = r.user;
        return map("id", chapter.id, "bookId", b.id, "chapterName", chapter.chapterName, "article", chapter.article,
                "booksPicture", r.url(b.picture),
                "leaveMessageNumber", String.valueOf(visibleNotes(null, chapter).size()),
                "booksChapterDetailVOList", b.chapters.stream().map(c -> {
                    Note note = ownNote(u, c);
                    return map("id", c.id, "chapterName", c.chapterName, "title", c.chapterName,
                            "article", c.article, "type", db.late(c) ? "1" : "0",
                            "isCollection", u != null && u.collections.containsKey(c.id) ? "1" : "0",
                            "noteId", note == null ? "" : note.id, "noteMessage", note == null ? "" : note.content,
                            "notePictures", note == null ? "" : note.pictures, "isAllSee", note == null ? "" : note.isAllSee,
                            "isUnlock", db.unlocked(u, c) ? 1 : 0, "chapterStatus", db.clockIn(u, c) != null ? 1 : 0,
                            "isShowTag", note != null ? 1 : 0, "studyNumber", c.studyNumber,
                            "audioLength", String.valueOf(c.audioLength), "audioPath", r.url(c.audio));
                }).toList());
    }

    /** The user opens a chapter: it becomes the book's current one and counts as a study. */
    private Object open(Req r) {
        User u = r.user();
        Chapter c = chapter(r, "chapterId");
        c.studyNumber++;
        u.reading.remove(c.book.id);
        u.reading.put(c.book.id, c.id);
        u.history.remove(c.book.id);
        u.history.put(c.book.id, LocalDateTime.now());
        return null;
    }

    private Object leaveMessage(Req r) {
        Chapter c = chapter(r, "chapterId");
        Note n = new Note();
        n.id = db.nextId();
        n.userId = r.user().id;
        n.chapterId = c.id;
        n.content = r.need("content", "请输入留言内容");
        n.message = true;
        db.notes.put(n.id, n);
        return map("id", c.id, "chapterName", c.chapterName,
                "leaveMessageNumber", String.valueOf(visibleNotes(null, c).size()));
    }

    private Object notes(Req r) {
        User u = r.user();
        return page(r, visibleNotes(u, chapter(r, "chapterId")).stream().map(n -> {
            User author = db.users.get(n.userId);
            return map("id", n.id, "avatar", r.url(author.avatar), "nickname", author.nickname, "content", n.content,
                    "createTime", Store.time(n.time), "pictures", n.pictures, "isLike", n.likes.contains(u.id) ? 1 : 0,
                    "likeNumber", String.valueOf(n.likes.size()));
        }).toList());
    }

    private Object likeNote(Req r) {
        User u = r.user();
        Note n = db.notes.get(r.str("noteMessageId"));
        if (n == null) {
            throw new Refusal("笔记不存在");
        }
        if (!n.likes.remove(u.id)) {
            n.likes.add(u.id);
            db.notify(u, n.userId, 3, "赞了你的笔记", null);
        }
        return null;
    }

    /** Writes the user's one note on a chapter and answers its id. */
    private Object writeNote(Req r) {
        User u = r.user();
        Chapter c = chapter(r, "chapterId");
        if (ownNote(u, c) != null) {
            throw new Refusal("笔记删除后方可重新写一条笔记");
        }
        Note n = new Note();
        n.id = db.nextId();
        n.userId = u.id;
        n.chapterId = c.id;
        n.content = r.need("noteMessageContent", "请输入笔记内容");
        n.pictures = r.str("notePictures");
        n.isAllSee = r.str("isAllSee").isEmpty() ? "1" : r.str("isAllSee");
        db.notes.put(n.id, n);
        return n.id;
    }

    private Object deleteNote(Req r) {
        Note n = db.notes.get(r.str("id"));
        if (n == null || !n.userId.equals(r.user().id)) {
            throw new Refusal("笔记不存在");
        }
        db.notes.remove(n.id);
        return null;
    }

    /** The books the user wrote notes in, with the number of notes. */
    private Object notedBooks(Req r) {
        User u = r.user();
        Map<Book, Long> counts = db.notes.values().stream().filter(n -> !n.message && n.userId.equals(u.id))
                .collect(Collectors.groupingBy(n -> db.chapters.get(n.chapterId).book, LinkedHashMap::new,
                        Collectors.counting()));
        return page(r, counts.entrySet().stream().map(e -> {
            Map<String, Object> m = bookRow(r, e.getKey());
            m.put("noteNumber", e.getValue());
            return m;
        }).toList());
    }

    private Object evaluate(Req r) {
        User u = r.user();
        Book b = book(r.str("booksId"));
        if (!db.bought(u, b)) {
            throw new Refusal("购买后才能评价");
        }
        if (db.evaluations.stream().anyMatch(e -> e.userId().equals(u.id) && e.bookId().equals(b.id))) {
            throw new Refusal("您已评价过该书籍");
        }
        String type = r.need("evaluateType", "请选择评价类型");
        // "Not satisfied" (3) for the recording (reason 1) rates it in stars.
        if ("3".equals(type) && "1".equals(r.str("evaluateTypeClassify"))) {
            r.need("evaluateTypeClassifyStars", "请为录音评分");
        }
        db.evaluations.add(new Store.Evaluation(u.id, b.id, type, r.str("evaluateTypeClassify"),
                r.str("evaluateTypeClassifyStars"), r.str("content"), LocalDateTime.now()));
        return null;
    }

    private Object evaluations(Req r) {
        List<Store.Evaluation> all = new ArrayList<>(db.evaluations.stream()
                .filter(e -> e.bookId().equals(r.str("booksId"))).toList());
        Collections.reverse(all);
        return page(r, all.stream().map(e -> {
            User author = db.users.get(e.userId());
            return map("userId", author.id, "avatar", r.url(author.avatar), "nickname", author.nickname,
                    "createTime", Store.time(e.time()), "content", e.content(), "isTop", "0");
        }).toList());
    }

    /** A month of sign-ins: signDays lists "day:1" (signed) or "day:0" for every day. */
    private Object month(Req r) {
        User u = r.user();
        YearMonth month = r.str("signMonth").matches("\\d{6}")
                ? YearMonth.parse(r.str("signMonth"), DateTimeFormatter.ofPattern("yyyyMM")) : YearMonth.now();
        List<String> days = new ArrayList<>();
        for (int d = 1; d <= month.lengthOfMonth(); d++) {
            days.add(d + ":" + (u.signIns.contains(month.atDay(d)) ? 1 : 0));
        }
        return map("id", u.id + month, "userId", u.id,
                "currentDayStatus", u.signIns.contains(LocalDate.now()) ? 1 : 0, "signDays", String.join(",", days),
                "totalSignDays", u.signIns.size(),
                "signList", u.signIns.stream().filter(d -> YearMonth.from(d).equals(month)).map(Objects::toString).toList());
    }

    private Object signIn(Req r) {
        User u = r.user();
        if (!u.signIns.add(LocalDate.now())) {
            throw new Refusal("今日已签到");
        }
        db.addPoints(u, "签到", "每日签到", db.configInt("signInPoints"));
        return null;
    }

    /** A semester with its books and chapters as the user stands in it (SemesterDetailsBean). */
    private Object termDetails(Req r) {
        Term t = term(r.str("termId"));
        User u = r.user;
        List<Chapter> all = db.termChapters(t);
        Map<String, Object> m = termRow(r, t);
        m.putAll(map("briefIntroduction", t.briefIntroduction, "days", all.size(),
                "openClassStatus", db.classStatus(t) > 0 ? 1 : 0,
                "isFinishStudyTerm", u != null && db.finished(u, t) ? "1" : "0",
                "isExam", u == null ? 0 : Integer.parseInt(db.examState(u, "2", t.id)), "examWeek", all.size() / 7 + 1,
                "termBooksList", t.books.stream().map(db.books::get).map(b -> map("id", b.id, "bookName", b.bookName,
                        "isUnlock", b.chapters.stream().anyMatch(c -> db.unlocked(u, c)) ? 1 : 0,
                        "isExam", u == null ? "0" : db.examState(u, "1", b.id), "finishPercent", db.finishPercent(u, b),
                        "termBooksChapterList", b.chapters.stream().map(c -> map("id", c.id,
                                "chapterName", c.chapterName, "isUnlock", db.unlocked(u, c) ? 1 : 0,
                                "isShowTag", ownNote(u, c) != null ? "1" : "0", "audioLength", String.valueOf(c.audioLength),
                                "studyNumber", c.studyNumber, "chapterStatus", db.clockIn(u, c) != null ? "1" : "0"))
                                .toList())).toList()));
        return m;
    }

    /** A class's levels: each lights up once the user has finished as many of its books. */
    private Object grades(Req r) {
        User u = r.user();
        Store.ClassRoom k = db.classes.get(r.str("classesId"));
        if (k == null) {
            throw new Refusal("班级不存在");
        }
        Term t = db.terms.get(k.termId);
        long done = t.books.stream().filter(id -> db.finished(u, db.books.get(id))).count();
        return map("totalNumber", t.books.size(), "peopleNumber", k.members.size(),
                "gradeTermVOS", db.cat.grades.stream().map(g -> map("id", g.id, "gradeName", g.gradeName,
                        "gradePicture", r.url(g.gradePicture), "gradeGreyPicture", r.url(g.gradeGreyPicture),
                        "isOnClock", done >= g.need ? 1 : 0)).toList());
    }

    private Object configGroup(Req r) {
        Map<String, String> group = db.cat.configGroups.get(r.str("configGroup"));
        if (group == null) {
            throw new Refusal("未找到该配置");
        }
        Map<String, Object> m = new LinkedHashMap<>();
        group.forEach((k, v) -> m.put(k, k.equals("shareImg") || k.equals("logo") ? r.url(v)
                : v.replace("{server}", r.base)));
        return m;
    }
}
