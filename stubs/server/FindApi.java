// The find area of the API server stand-in: posts, comments, likes, collections, follows, reports.
package server;

import server.ApiServer.Refusal;
import server.ApiServer.Req;
import server.Store.Comment;
import server.Store.Post;
import server.Store.User;

import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import static server.ApiServer.map;
import static server.ApiServer.page;

/**
 * Paths under discoverModel/, discoverComment/, discoverCollection/, discoverReport/ and
 * discoverReportType/. A post seen by all (isClassSee "0") is on the square; one for the class
 * ("1") is seen only by its author's classmates.
 */
class FindApi {
    private final Store db;

    FindApi(Store db) {
        this.db = db;
    }

    void register(ApiServer s) {
        s.on("/discoverModel/listTheLatestHot", this::feed);
        s.on("/discoverModel/myFollowModelList", r -> page(r, newest(visible(r.user())
                .filter(p -> r.user.following.contains(p.userId))).stream().map(p -> postRow(r, p)).toList()));
        s.on("/discoverModel/queryMyReleaseModelList", r -> page(r, newest(visible(r.user())
                .filter(p -> p.userId.equals(r.userId()))).stream().map(p -> postRow(r, p)).toList()));
        s.on("/discoverModel/queryById", this::post);
        s.on("/discoverModel/add", this::addPost);
        s.on("/discoverModel/delete", this::deletePost);
        s.on("/discoverModel/queryUserMainPage", this::homepage);
        s.on("/discoverModel/queryLikeAndCollectionNum", r -> {
            List<Post> own = db.posts.values().stream().filter(p -> p.userId.equals(r.str("userId"))).toList();
            return map("releaseNumber", String.valueOf(own.size()),
                    "likeNumber", String.valueOf(own.stream().mapToInt(p -> p.likes.size()).sum()),
                    "collectionNumber", String.valueOf(own.stream().mapToInt(p -> p.collections.size()).sum()));
        });
        s.on("/discoverModel/queryFansListPage", r -> page(r, db.users.values().stream()
                .filter(u -> u.following.contains(r.str("userId"))).map(u -> person(r, u)).toList()));
        s.on("/discoverModel/queryFollowListPage", r -> page(r, user(r.str("userId")).following.stream()
                .map(db.users::get).map(u -> person(r, u)).toList()));
        s.on("/discoverCollection/addOrCancel", this::toggle);
        s.on("/discoverComment/add", this::addComment);
        s.on("/discoverComment/delete", this::deleteComment);
        s.on("/discoverComment/list", this::comments);
        s.on("/discoverComment/queryById", r -> commentRow(r, comment(r.str("discoverCommentId"))));
        s.on("/discoverComment/queryByFirstIdPage", this::replies);
        s.on("/discoverReportType/list", r -> db.cat.reportTypes);
        s.on("/discoverReport/add", this::report);
    }

    private User user(String id) {
        User u = db.users.get(id);
        if (u == null) {
            throw new Refusal("用户不存在");
        }
        return u;
    }

    private boolean classmates(String a, String b) {
        return a.equals(b) || db.classes.values().stream().anyMatch(k -> k.members.contains(a) && k.members.contains(b));
    }

    /** The posts a user may see. */
    private Stream<Post> visible(User u) {
        return db.posts.values().stream().filter(p -> "0".equals(p.isClassSee) || classmates(u.id, p.userId));
    }

    private static <T> List<T> newest(Stream<T> rows) {
        List<T> all = new ArrayList<>(rows.toList());
        Collections.reverse(all);
        return all;
    }

    private Post post(String id, User viewer) {
        Post p = db.posts.get(id);
        if (p == null || !visible(viewer).toList().contains(p)) {
            throw new Refusal("该动态不存在或已删除");
        }
        return p;
    }

    private Comment comment(String id) {
        Comment c = db.comments.get(id);
        if (c == null) {
            throw new Refusal("该评论不存在或已删除");
        }
        return c;
    }

    private long commentCount(Post p) {
        return db.comments.values().stream().filter(c -> c.postId.equals(p.id)).count();
    }

    /** The square (isClassSee "0") or the class circle ("1"); type 1 puts the most liked first. */
    private Object feed(Req r) {
        User u = r.user();
        List<Post> all = newest(visible(u).filter(p -> "1".equals(r.str("isClassSee"))
                ? classmates(u.id, p.userId) : "0".equals(p.isClassSee)));
        Comparator<Post> order = Comparator.comparing(p -> -p.isTop);
        if ("1".equals(r.str("type"))) {
            order = order.thenComparing(p -> -(p.likes.size() + commentCount(p)));
        }
        all.sort(order);
        return page(r, all.stream().map(p -> postRow(r, p)).toList());
    }

    /** A feed row; isFollow is "" on the viewer's own posts, which get the more button instead. */
    private Map<String, Object> postRow(Req r, Post p) {
        User author = db.users.get(p.userId);
        return map("id", p.id, "userId", p.userId, "avatar", r.url(author.avatar), "nickname", author.nickname,
                "vLevelImg", r.url(db.levelPicture(author)), "auditTime", Store.time(p.time), "isTop", p.isTop,
                "content", p.content, "booksName", "", "chapterName", "", "picture", p.picture,
                "isLike", p.likes.contains(r.user.id) ? 1 : 0, "likeNumber", p.likes.size(),
                "isCollection", p.collections.contains(r.user.id) ? 1 : 0, "collectionNumber", p.collections.size(),
                "commentNumber", commentCount(p), "isFollow", p.userId.equals(r.user.id) ? ""
                        : r.user.following.contains(p.userId) ? "1" : "0");
    }

    private Object post(Req r) {
        Map<String, Object> m = postRow(r, post(r.str("id"), r.user()));
        m.put("createTime", m.get("auditTime"));
        m.put("isFollow", "1".equals(m.get("isFollow")) ? 1 : 0);
        return m;
    }

    private Object addPost(Req r) {
        Post p = new Post();
        p.id = db.nextId();
        p.userId = r.user().id;
        p.content = r.need("content", "请输入内容");
        p.isClassSee = "1".equals(r.str("isClassSee")) ? "1" : "0";
        db.posts.put(p.id, p);
        return p.id;
    }

    private Object deletePost(Req r) {
        Post p = post(r.str("id"), r.user());
        if (!p.userId.equals(r.user.id)) {
            throw new Refusal("只能删除自己的动态");
        }
        db.posts.remove(p.id);
        db.comments.values().removeIf(c -> c.postId.equals(p.id));
        return null;
    }

    private static String age(User u) {
        try {
            return String.valueOf(Period.between(LocalDate.parse(u.birthday), LocalDate.now()).getYears());
        } catch (RuntimeException e) {
            return "";
        }
    }

    private Object homepage(Req r) {
        User viewer = r.user();
        User u = user(r.str("userId"));
        List<Post> own = db.posts.values().stream().filter(p -> p.userId.equals(u.id)).toList();
        return map("userId", u.id, "avatar", r.url(u.avatar), "vLevelImg", r.url(db.levelPicture(u)),
                "nickname", u.nickname, "introduce", u.introduce, "age", age(u), "sex", u.sex,
                "fansNumber", String.valueOf(db.users.values().stream().filter(x -> x.following.contains(u.id)).count()),
                "followNumber", String.valueOf(u.following.size()),
                "likeAndCollectionNumber", String.valueOf(own.stream()
                        .mapToInt(p -> p.likes.size() + p.collections.size()).sum()),
                "isFollow", viewer.following.contains(u.id) ? 1 : 0);
    }

    private Map<String, Object> person(Req r, User u) {
        return map("userId", u.id, "avatar", r.url(u.avatar), "nickname", u.nickname, "age", age(u),
                "introduce", u.introduce, "sex", u.sex, "isFollow", r.user().following.contains(u.id) ? 1 : 0);
    }

    /** type 1 likes a post, 2 collects it, 3 follows a user, 4 likes a comment; again undoes it. */
    private Object toggle(Req r) {
        User u = r.user();
        String id = r.str("beuserDiscoverCommentId");
        switch (r.str("type")) {
            case "1", "2" -> {
                Post p = post(id, u);
                boolean like = "1".equals(r.str("type"));
                if (!(like ? p.likes : p.collections).remove(u.id)) {
                    (like ? p.likes : p.collections).add(u.id);
                    if (like) {
                        db.notify(u, p.userId, 3, "赞了你的动态", p);
                    }
                }
            }
            case "3" -> {
                if (user(id) == u) {
                    throw new Refusal("不能关注自己");
                }
                if (!u.following.remove(id)) {
                    u.following.add(id);
                }
            }
            case "4" -> {
                Comment c = comment(id);
                if (!c.likes.remove(u.id)) {
                    c.likes.add(u.id);
                    db.notify(u, c.userId, 3, "赞了你的评论", db.posts.get(c.postId));
                }
            }
            default -> throw new Refusal("操作类型错误");
        }
        return null;
    }

    /** A comment on a post (pid empty) or a reply to the comment or reply pid. */
    private Object addComment(Req r) {
        User u = r.user();
        Post p = post(r.str("discoverId"), u);
        Comment c = new Comment();
        c.id = db.nextId();
        c.postId = p.id;
        c.userId = u.id;
        c.content = r.need("content", "请输入要评论的内容");
        if (r.str("pid").isEmpty()) {
            c.toUserId = p.userId;
            db.notify(u, p.userId, 4, "评论了你的动态：" + c.content, p);
        } else {
            Comment parent = comment(r.str("pid"));
            c.rootId = parent.rootId != null ? parent.rootId : parent.id;
            c.toUserId = parent.userId;
            db.notify(u, parent.userId, 4, "回复了你的评论：" + c.content, p);
        }
        db.comments.put(c.id, c);
        return c.id;
    }

    private Object deleteComment(Req r) {
        Comment c = comment(r.str("id"));
        if (!c.userId.equals(r.user().id)) {
            throw new Refusal("只能删除自己的评论");
        }
        db.comments.values().removeIf(x -> x == c || c.id.equals(x.rootId));
        return null;
    }

    private Map<String, Object> commentRow(Req r, Comment c) {
        User author = db.users.get(c.userId);
        return map("id", c.id, "userId", c.userId, "nickname", author.nickname, "avatar", r.url(author.avatar),
                "vLevelImg", r.url(db.levelPicture(author)), "content", c.content, "createTime", Store.time(c.time),
                "isMine", c.userId.equals(r.user().id) ? 1 : 0, "isLike", c.likes.contains(r.user.id) ? 1 : 0,
                "likeNumber", c.likes.size(), "toNickname", c.rootId == null ? "" : db.users.get(c.toUserId).nickname);
    }

    private List<Comment> repliesOf(Comment root) {
        return db.comments.values().stream().filter(x -> root.id.equals(x.rootId)).toList();
    }

    /** A post's comments, newest first, each with its replies; total counts replies too. */
    private Object comments(Req r) {
        Post p = post(r.str("discoverId"), r.user());
        List<Comment> roots = newest(db.comments.values().stream()
                .filter(c -> c.postId.equals(p.id) && c.rootId == null));
        Map<String, Object> m = page(r, roots.stream().map(c -> {
            Map<String, Object> row = commentRow(r, c);
            row.put("childList", repliesOf(c).stream().map(x -> commentRow(r, x)).toList());
            return row;
        }).toList());
        m.put("total", commentCount(p));
        return m;
    }

    private Object replies(Req r) {
        return page(r, repliesOf(comment(r.str("discoverCommentId"))).stream().map(c -> {
            Map<String, Object> row = commentRow(r, c);
            row.put("likeNumber", String.valueOf(c.likes.size()));
            return row;
        }).toList());
    }

    private Object report(Req r) {
        User u = r.user();
        if (db.cat.reportTypes.stream().noneMatch(t -> t.id.equals(r.str("reportTypeId")))) {
            throw new Refusal("请选择举报类型");
        }
        db.reports.add(new Store.Report(u.id, r.str("beUserId"), r.str("reportTypeId"), r.str("content"),
                r.str("discoverId"), r.str("picture")));
        return null;
    }
}
