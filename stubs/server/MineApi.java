// The mine area of the API server stand-in: messages, clock-ins, classes, points, lists, uploads.
package server;

import server.ApiServer.Refusal;
import server.ApiServer.Req;
import server.Store.Chapter;
import server.Store.ClassRoom;
import server.Store.Message;
import server.Store.User;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static server.ApiServer.map;
import static server.ApiServer.page;

/**
 * Paths under message/, userChapter/, userClasses/, classes/, userPointsRecord/, userHonor/,
 * userBooks/, userBooksHistory/, userCollectionBooks/, user/feedBack/, customerQuestions/ and
 * common/ (uploads, kept in the server's files folder and served back under /files/).
 */
class MineApi {
    private final Store db;
    private final HomeApi home;
    private final Path files;

    MineApi(Store db, HomeApi home, Path files) {
        this.db = db;
        this.home = home;
        this.files = files;
    }

    void register(ApiServer s) {
        s.on("/message/list", this::messageTypes);
        s.on("/message/listByType", this::messagesOfType);
        s.on("/message/readAll", r -> read(r, null));
        s.on("/message/readByType", r -> read(r, r.str("type")));
        s.on("/message/deleteByType", r -> {
            db.messages.removeAll(mine(r, r.str("type")).toList());
            return null;
        });
        s.on("/message/unreadCount", r -> String.valueOf(mine(r, null).filter(m -> !m.read).count()));
        s.on("/userChapter/clockIn", this::clockIn);
        s.on("/userChapter/clockInNumbers", r -> {
            List<User> pupils = pupils(r);
            long ready = pupils.stream().filter(u -> clockTime(u) != null).count();
            return map("allUserNumber", pupils.size(), "readyClockInNumber", ready,
                    "notReadyClockInNumber", pupils.size() - ready);
        });
        s.on("/userChapter/remindToClockIn", this::remind);
        s.on("/userChapter/todayReadyClockIn", r -> today(r, true));
        s.on("/userChapter/todayNotReadyClockIn", r -> today(r, false));
        s.on("/userChapter/todayReadyTimeRecord", this::listened);
        s.on("/userClasses/historyClass", this::classHistory);
        s.on("/classes/classPointsList", r -> {
            Store.Term t = home.term(r.str("termId"));
            if (t.classRoom == null) {
                throw new Refusal("该学期暂无班级");
            }
            return page(r, ranking(r, t.classRoom.members.stream().map(db.users::get).toList()));
        });
        s.on("/classes/totalPointsList", r -> page(r, ranking(r, db.users.values().stream()
                .filter(u -> !u.cancelled).toList())));
        s.on("/userPointsRecord/myTotalPoints", r -> String.valueOf(db.totalPoints(r.userId())));
        s.on("/userPointsRecord/myPointsRecordList", r -> page(r, points(r).stream().map(p -> map("title", p.title(),
                "recordTitle", p.recordTitle(), "points", String.valueOf(p.points()),
                "createTime", Store.time(p.time()))).toList()));
        s.on("/userPointsRecord/userPointslist", r -> page(r, points(r).stream().map(p -> map("title",
                p.recordTitle(), "points", String.valueOf(p.points()), "createTime", Store.time(p.time()))).toList()));
        s.on("/userHonor/list", r -> {
            String userId = r.userId();
            return db.honors.stream().filter(h -> h.userId().equals(userId)).map(h -> map("picture", r.url(h.picture()),
                    "title", h.title(), "createTime", Store.time(h.time()))).toList();
        });
        s.on("/userBooks/finishList", r -> page(r, db.books.values().stream()
                .filter(b -> db.finished(r.user(), b) && b.bookName.contains(r.str("keywords")))
                .map(b -> home.bookRow(r, b)).toList()));
        s.on("/userBooksHistory/list", r -> {
            List<String> ids = new ArrayList<>(r.user().history.keySet());
            Collections.reverse(ids);
            return page(r, ids.stream().map(id -> home.bookRow(r, db.books.get(id))).toList());
        });
        s.on("/userBooksHistory/deleteAll", r -> {
            r.user().history.clear();
            return null;
        });
        s.on("/userCollectionBooks/addOrCancel", r -> {
            Chapter c = home.chapter(r, "chapterId");
            if (r.user().collections.remove(c.id) == null) {
                r.user.collections.put(c.id, LocalDateTime.now());
            }
            return null;
        });
        s.on("/userCollectionBooks/list", this::collections);
        s.on("/user/feedBack/addFeedback", this::feedback);
        s.on("/user/feedBack/queryFeedbackList", r -> {
            User u = r.user();
            List<Store.Feedback> all = new ArrayList<>(db.feedbacks.stream().filter(f -> f.userId().equals(u.id)).toList());
            Collections.reverse(all);
            return page(r, all.stream().map(f -> map("avatar", r.url(u.avatar), "feedbackType", f.type(),
                    "content", f.content(), "contactWay", f.contactWay(), "imgUrl", f.imgUrl(),
                    "createTime", Store.time(f.time()), "handleContent", f.reply())).toList());
        });
        s.on("/customerQuestions/queryByKeywords", r -> db.cat.customerQuestions.stream()
                .filter(q -> q.keywords.stream().anyMatch(k -> r.str("keywords").contains(k)))
                .map(q -> map("content", q.content)).toList());
        s.on("/common/uploadImagesAli", this::upload);
    }

    /** The user's messages, of one type when type isn't null. */
    private Stream<Message> mine(Req r, String type) {
        User u = r.user();
        return db.messages.stream().filter(m -> m.userId.equals(u.id) && (type == null || type.equals(m.type + "")));
    }

    private Object read(Req r, String type) {
        mine(r, type).forEach(m -> m.read = true);
        return null;
    }

    /** One row per message type: system, platform and clock-in always; likes and comments when any. */
    private Object messageTypes(Req r) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int type = 1; type <= 5; type++) {
            List<Message> list = mine(r, String.valueOf(type)).toList();
            if (list.isEmpty() && (type == 3 || type == 4)) {
                continue;
            }
            Message last = list.isEmpty() ? null : list.get(list.size() - 1);
            String content = last == null ? "" : type == 3 || type == 4
                    ? db.users.get(last.fromUserId).nickname + last.content : last.content;
            rows.add(map("type", type, "lastContent", content,
                    "briefIntroduction", last == null ? "" : last.briefIntroduction,
                    "unreadNum", list.stream().filter(m -> !m.read).count()));
        }
        return rows;
    }

    private Object messagesOfType(Req r) {
        List<Message> list = new ArrayList<>(mine(r, r.str("type")).toList());
        Collections.reverse(list);
        return page(r, list.stream().map(m -> {
            User from = db.users.get(m.fromUserId);
            return map("title", m.title, "content", m.content, "briefIntroduction", m.briefIntroduction,
                    "picture", r.url(m.picture), "createTime", Store.time(m.time),
                    "avatar", from == null ? "" : r.url(from.avatar), "nickname", from == null ? "" : from.nickname,
                    "fansId", m.fromUserId, "discoverModelId", m.postId, "discoverContent", m.postContent);
        }).toList());
    }

    /** Clocks a chapter in; a make-up (after the chapter's day) earns no points. */
    private Object clockIn(Req r) {
        User u = r.user();
        Chapter c = home.chapter(r, "chapterId");
        if (!db.unlocked(u, c)) {
            throw new Refusal("该章节暂未解锁");
        }
        if (db.clockIn(u, c) != null) {
            throw new Refusal("该章节已打卡");
        }
        boolean late = db.late(c);
        db.clockIns.add(new Store.ClockIn(u.id, c, LocalDateTime.now()));
        int points = late ? 0 : db.configInt("clockInPoints");
        if (points > 0) {
            db.addPoints(u, "打卡", "《" + c.book.bookName + "》" + c.chapterName, points);
        }
        return map("points", late ? "" : String.valueOf(points), "holdOnDays", String.valueOf(db.holdOnDays(u)));
    }

    private ClassRoom classRoom(Req r) {
        ClassRoom k = db.classes.get(r.str("classId"));
        if (k == null || !k.members.contains(r.user().id)) {
            throw new Refusal("班级不存在");
        }
        return k;
    }

    /** A class's pupils (its members but the managers). */
    private List<User> pupils(Req r) {
        return classRoom(r).members.stream().map(db.users::get).filter(u -> u.isManager == 0).toList();
    }

    /** When the user first clocked in today, or null. */
    private LocalDateTime clockTime(User u) {
        return db.clockIns.stream().filter(k -> k.userId().equals(u.id) && k.time().toLocalDate().equals(LocalDate.now()))
                .map(Store.ClockIn::time).findFirst().orElse(null);
    }

    private Object today(Req r, boolean ready) {
        return pupils(r).stream().filter(u -> (clockTime(u) != null) == ready).map(u -> map("userId", u.id,
                "avatar", r.url(u.avatar), "nickname", u.nickname, "studentNumber", u.studentNumber,
                "nowDay", LocalDate.now().toString(),
                "clockTime", ready ? clockTime(u).toLocalTime().withNano(0).toString() : "")).toList();
    }

    /** A class manager reminds the pupils who haven't clocked in today. */
    private Object remind(Req r) {
        if (r.user().isManager != 1) {
            throw new Refusal("只有班级管理员可以发送提醒");
        }
        pupils(r).stream().filter(u -> clockTime(u) == null).forEach(u ->
                db.message(u.id, 5, "打卡提醒", "你今天还没有打卡哦，快去完成今天的学习吧！"));
        return null;
    }

    /** The player's report of how far the user listened into a chapter: checked, not kept (nothing reads it). */
    private Object listened(Req r) {
        r.user();
        if (db.chapters.get(r.str("chapterId")) == null) {
            throw new Refusal("记录参数错误");
        }
        return null;
    }

    private List<Map<String, Object>> ranking(Req r, List<User> users) {
        return users.stream().sorted(Comparator.comparing(u -> -db.totalPoints(u.id)))
                .map(u -> map("userId", u.id, "nickname", u.nickname, "avatar", r.url(u.avatar),
                        "totalPoints", String.valueOf(db.totalPoints(u.id)))).toList();
    }

    private Object classHistory(Req r) {
        User u = r.user();
        return db.classes.values().stream().filter(k -> k.members.contains(u.id)).map(k -> {
            List<String> ranked = k.members.stream().sorted(Comparator.comparing(id -> -db.totalPoints(id))).toList();
            return map("className", k.className, "peopleNumber", k.members.size(),
                    "startTime", db.terms.get(k.termId).start.toString(), "myRanking", ranked.indexOf(u.id) + 1);
        }).toList();
    }

    private List<Store.PointsRecord> points(Req r) {
        String userId = r.userId();
        List<Store.PointsRecord> all = new ArrayList<>(db.pointsRecords.stream()
                .filter(p -> p.userId().equals(userId) && r.inRange(p.time())).toList());
        Collections.reverse(all);
        return all;
    }

    private Object collections(Req r) {
        List<String> ids = new ArrayList<>(r.user().collections.keySet());
        Collections.reverse(ids);
        return page(r, ids.stream().map(db.chapters::get).map(c -> map("id", c.id, "chapterId", c.id,
                "sort", c.book.chapters.indexOf(c) + 1, "type", c.book.type, "booksName", c.book.bookName,
                "booksPicture", r.url(c.book.picture), "chapterName", c.chapterName)).toList());
    }

    /** Keeps the feedback; the platform has not replied to it (an empty reply). */
    private Object feedback(Req r) {
        User u = r.user();
        if (db.cat.feedbackTypes.stream().noneMatch(t -> t.id.equals(r.str("feedbackType")))) {
            throw new Refusal("请选择反馈类型");
        }
        db.feedbacks.add(new Store.Feedback(u.id, r.str("feedbackType"), r.need("content", "请输入反馈内容"),
                r.str("imgUrl"), r.str("contactWay"), "", LocalDateTime.now()));
        return null;
    }

    /** Keeps the uploaded files and answers their URLs, comma separated. */
    private Object upload(Req r) {
        r.user();
        if (r.files.isEmpty()) {
            throw new Refusal("请选择要上传的文件");
        }
        try {
            for (ApiServer.Upload f : r.files) {
                Files.write(files.resolve(f.name()), f.bytes());
            }
        } catch (IOException e) {
            throw new Refusal("上传失败，请重试");
        }
        return r.files.stream().map(f -> r.url(f.name())).collect(Collectors.joining(","));
    }
}
