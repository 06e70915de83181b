// Tests for the API server stand-in: questions, scoring, results, class scores and mistakes.
package server;

import server.ApiServer.Refusal;
import server.ApiServer.Req;
import server.Store.Question;
import server.Store.TestResult;
import server.Store.User;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.ApiServer.map;
import static server.ApiServer.page;

/**
 * Paths under evaluationSubject/, evaluationTime/, evaluationResult/ and evaluationErrorSubject/.
 * A test is a book's (type "1") or a semester's (type "2"); answers are scored against the
 * catalogue's right answers. One make-up is allowed after a fail, and earns no points; passing a
 * semester's test gives a certificate.
 */
class TestApi {
    private final Store db;

    TestApi(Store db) {
        this.db = db;
    }

    void register(ApiServer s) {
        s.on("/evaluationSubject/booksList", r -> questions(r, "1", r.str("booksId")));
        s.on("/evaluationSubject/termList", r -> questions(r, "2", r.str("termId")));
        s.on("/evaluationSubject/submitEvaluation", this::submit);
        s.on("/evaluationTime/evaluationNeedsToKnow", this::notice);
        s.on("/evaluationResult/evaluationRecord", this::record);
        s.on("/evaluationResult/myClassList", this::classScores);
        s.on("/evaluationErrorSubject/myErrorList", this::mistakeBooks);
        s.on("/evaluationErrorSubject/myErrorDetails", this::mistakes);
        s.on("/evaluationErrorSubject/errorSubjectRanking", this::mostMissed);
    }

    private List<Question> test(String type, String id) {
        List<Question> qs = db.questions(type, id);
        if (qs == null || qs.isEmpty()) {
            throw new Refusal("该测评不存在");
        }
        return qs;
    }

    /** The questions without their right answers. */
    private Object questions(Req r, String type, String id) {
        r.user();
        return test(type, id).stream().map(q -> map("subject", q.subject, "answerVOList",
                q.answers.stream().map(a -> map("id", a.id, "answer", a.answer)).toList())).toList();
    }

    /** Scores the picked answers (answerIds, comma separated, any order). */
    private Object submit(Req r) {
        User u = r.user();
        String type = "2".equals(r.str("type")) ? "2" : "1";
        String id = r.str("bookOrTermId");
        List<Question> qs = test(type, id);
        String state = db.examState(u, type, id);
        if ("3".equals(state)) {
            throw new Refusal("您已考试完毕，不允许重复考试");
        }
        TestResult t = new TestResult();
        t.userId = u.id;
        t.type = type;
        t.targetId = id;
        for (String pick : r.str("answerIds").split(",")) {
            qs.stream().filter(q -> q.answers.stream().anyMatch(a -> a.id.equals(pick.trim())))
                    .forEach(q -> t.picks.put(q.id, pick.trim()));
        }
        t.right = (int) qs.stream().filter(q -> q.answers.stream()
                .anyMatch(a -> a.isRight == 1 && a.id.equals(t.picks.get(q.id)))).count();
        t.wrong = qs.size() - t.right;
        t.score = Math.round(100f * t.right / qs.size());
        t.makeup = "2".equals(state);
        t.points = t.makeup ? 0 : t.right * db.configInt("testPointsPerRight");
        db.results.add(t);
        String name = db.testName(type, id);
        if (t.points > 0) {
            db.addPoints(u, "测评", "《" + name + "》" + ("2".equals(type) ? "学期测评" : "周日测评"), t.points);
        }
        String certificate = "";
        if ("2".equals(type) && t.score >= db.configInt("passScore")) {
            certificate = db.cat.config.get("certificatePicture");
            db.honors.add(new Store.Honor(u.id, name + "毕业证书", certificate, t.time));
            db.addPoints(u, "荣获个人荣誉", name + "毕业证书", db.configInt("honorPoints"));
        }
        return map("score", String.valueOf(t.score), "rightNumber", String.valueOf(t.right),
                "errorNumber", String.valueOf(t.wrong), "points", String.valueOf(t.points),
                "isMakeupExam", t.makeup ? "1" : "0", "imgPath", r.url(certificate));
    }

    private Object notice(Req r) {
        String type = "2".equals(r.str("type")) ? "2" : "1";
        String id = r.str("booksOrTermId");
        test(type, id);
        long people = db.results.stream().filter(t -> t.type.equals(type) && t.targetId.equals(id))
                .map(t -> t.userId).distinct().count();
        String picture = "2".equals(type) ? db.terms.get(id).insidePicture : db.books.get(id).picture;
        return map("picture", r.url(picture), "title", db.testName(type, id), "peopleNumber", String.valueOf(people),
                "nowDate", LocalDate.now().toString(), "content", db.config("testNotice", r.base));
    }

    private Object record(Req r) {
        String userId = r.userId();
        List<TestResult> all = new ArrayList<>(db.results.stream()
                .filter(t -> t.userId.equals(userId) && r.inRange(t.time)).toList());
        Collections.reverse(all);
        return page(r, all.stream().map(t -> map("type", Integer.parseInt(t.type),
                "booksName", "1".equals(t.type) ? db.testName("1", t.targetId) : "",
                "termName", "2".equals(t.type) ? db.testName("2", t.targetId) : "",
                "score", String.valueOf(t.score), "points", String.valueOf(t.points),
                "createTime", Store.time(t.time))).toList());
    }

    /** The user's classes (the one asked for first) with their pupils' latest score this week. */
    private Object classScores(Req r) {
        User u = r.user();
        String keywords = r.str("keywords");
        LocalDate monday = LocalDate.now().with(DayOfWeek.MONDAY);
        return db.classes.values().stream().filter(k -> k.members.contains(u.id))
                .sorted(Comparator.comparing(k -> !k.id.equals(r.str("classId"))))
                .map(k -> map("id", k.id, "className", k.className, "userEvaluationResultVOList", k.members.stream()
                        .map(db.users::get).filter(p -> p.nickname.contains(keywords)
                                || p.studentNumber.contains(keywords) || String.valueOf(p.username).contains(keywords))
                        .map(p -> map("userId", p.id, "avatar", r.url(p.avatar), "nickname", p.nickname,
                                "studentNumber", p.studentNumber, "weekScore", db.results.stream()
                                        .filter(t -> t.userId.equals(p.id) && !t.time.toLocalDate().isBefore(monday))
                                        .reduce((a, b) -> b).map(t -> String.valueOf(t.score)).orElse("-")))
                        .toList())).toList();
    }

    /** The user's latest sitting of each test, newest first. */
    private List<TestResult> latest(User u) {
        Map<String, TestResult> last = new LinkedHashMap<>();
        db.results.stream().filter(t -> t.userId.equals(u.id)).forEach(t -> {
            last.remove(t.type + t.targetId);
            last.put(t.type + t.targetId, t);
        });
        List<TestResult> all = new ArrayList<>(last.values());
        Collections.reverse(all);
        return all;
    }

    private Object mistakeBooks(Req r) {
        return page(r, latest(r.user()).stream().filter(t -> t.wrong > 0).map(t -> {
            boolean term = "2".equals(t.type);
            return map("booksId", t.targetId, "bookName", db.testName(t.type, t.targetId), "errorNumber", t.wrong,
                    "title", term ? db.terms.get(t.targetId).title : db.books.get(t.targetId).title,
                    "picture", r.url(term ? db.terms.get(t.targetId).termPicture : db.books.get(t.targetId).picture));
        }).toList());
    }

    private static String typeOf(Store db, String id) {
        return db.books.containsKey(id) ? "1" : "2";
    }

    /** The questions the user missed in the latest sitting of a test, with the answer picked. */
    private Object mistakes(Req r) {
        String id = r.str("bookId");
        String type = typeOf(db, id);
        List<Question> qs = test(type, id);
        TestResult t = latest(r.user()).stream().filter(x -> x.type.equals(type) && x.targetId.equals(id))
                .findFirst().orElseThrow(() -> new Refusal("您还未参加该测评"));
        return qs.stream().filter(q -> q.answers.stream().noneMatch(a -> a.isRight == 1 && a.id.equals(t.picks.get(q.id))))
                .map(q -> map("subject", q.subject, "myAnswerId", t.picks.getOrDefault(q.id, ""),
                        "answerVOList", q.answers.stream().map(a -> map("id", a.id, "answer", a.answer,
                                "isRight", a.isRight)).toList())).toList();
    }

    /** A test's questions, the most missed first, over everyone's sittings. */
    private Object mostMissed(Req r) {
        r.user();
        String id = r.str("bookId");
        String type = typeOf(db, id);
        List<TestResult> sat = db.results.stream().filter(t -> t.type.equals(type) && t.targetId.equals(id)).toList();
        List<Map<String, Object>> rows = new ArrayList<>(test(type, id).stream().map(q -> map("subject", q.subject,
                "errorNum", (int) sat.stream().filter(t -> q.answers.stream()
                        .noneMatch(a -> a.isRight == 1 && a.id.equals(t.picks.get(q.id)))).count(),
                "answerVOList", q.answers.stream().map(a -> map("answer", a.answer, "isRight", a.isRight)).toList()))
                .toList());
        rows.sort(Comparator.comparing(m -> -(int) m.get("errorNum")));
        return page(r, rows);
    }
}
