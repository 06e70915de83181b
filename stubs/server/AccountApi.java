// Accounts for the API server stand-in: SMS and mail codes, sign-up, sign-in, profile, cancellation.
package server;

import server.ApiServer.Refusal;
import server.ApiServer.Req;
import server.Store.User;

import java.util.List;
import java.util.Map;
import java.util.Set;

import static server.ApiServer.map;

/**
 * Paths under sms/ and user/ (but for the lists MineApi answers). There is no SMS or mail service:
 * the code made for a phone (or address) and an event comes back in the answer's data.code.
 */
class AccountApi {
    /** Code events whose phone must belong to an account, and those whose phone must be free. */
    private static final Set<String> NEEDS_ACCOUNT = Set.of("forget", "login", "verifyPhone", "changePwd");
    private static final Set<String> NEEDS_FREE = Set.of("register", "changePhone");

    private final Store db;

    AccountApi(Store db) {
        this.db = db;
    }

    void register(ApiServer s) {
        s.on("/sms/aliSend", this::smsCode);
        s.on("/user/emailSend", this::mailCode);
        s.on("/user/register", this::signUp);
        s.on("/user/login", this::passwordLogin);
        s.on("/user/mobileLogin", this::codeLogin);
        s.on("/user/mobileThirdLogin", this::thirdLogin);
        s.on("/user/bindOpenId", this::bindOpenId);
        s.on("/user/forgetPwd", this::forgetPassword);
        s.on("/user/modifyPwd", this::modifyPassword);
        s.on("/user/changePwd", this::changePassword);
        s.on("/user/verifyChangePwd", r -> {
            db.checkCode(r.user().mobile, r.str("event"), r.str("captcha"), false);
            return null;
        });
        s.on("/user/verifyMobile", r -> {
            if (!r.str("mobile").equals(r.user().mobile)) {
                throw new Refusal("手机号与当前账号不一致");
            }
            db.checkCode(r.str("mobile"), r.str("event"), r.str("captcha"), false);
            return null;
        });
        s.on("/user/verifyEmail", r -> {
            if (!r.str("email").equals(r.user().email)) {
                throw new Refusal("邮箱与当前账号不一致");
            }
            db.checkCode(r.str("email"), r.str("event"), r.str("captcha"), false);
            return null;
        });
        s.on("/user/changeMobile", this::changeMobile);
        s.on("/user/changeEmail", this::changeEmail);
        s.on("/user/delUser", this::cancel);
        s.on("/user/modifyUser", this::modifyProfile);
        s.on("/user/queryUser", this::profile);
        s.on("/user/myInviterCode", this::inviteCode);
        s.on("/user/myInviterList", this::invited);
        s.on("/user/userVipLevel/saveLevelByUserId", this::saveLevel);
    }

    private static String mobile(Req r) {
        String mobile = r.need("mobile", "请输入手机号");
        if (!mobile.matches("1\\d{10}")) {
            throw new Refusal("请输入正确的手机号");
        }
        return mobile;
    }

    private static String password(Req r, String key) {
        String password = r.need(key, "请输入密码");
        if (password.length() < 6) {
            throw new Refusal("密码不能少于6位");
        }
        return password;
    }

    private User active(String mobile) {
        User u = db.userByMobile(mobile);
        return u == null || u.cancelled ? null : u;
    }

    /** Makes a phone code for an event, checking that the phone is free or taken as the event needs. */
    private Object smsCode(Req r) {
        String mobile = mobile(r);
        String event = r.need("event", "缺少验证码类型");
        User owner = active(mobile);
        if (owner != null && NEEDS_FREE.contains(event)) {
            throw new Refusal("register".equals(event) ? "该手机号已注册" : "该手机号已被其他账号绑定");
        }
        if (owner == null && NEEDS_ACCOUNT.contains(event)) {
            throw new Refusal("该手机号未注册");
        }
        return map("code", db.makeCode(mobile, event));
    }

    private Object mailCode(Req r) {
        r.user();
        String email = r.need("email", "请输入邮箱");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new Refusal("请输入正确的邮箱");
        }
        if (db.users.values().stream().anyMatch(u -> email.equals(u.email) && u != r.user)) {
            throw new Refusal("该邮箱已被其他账号绑定");
        }
        return map("code", db.makeCode(email, r.need("event", "缺少验证码类型")));
    }

    private Object signUp(Req r) {
        String mobile = mobile(r);
        String password = password(r, "password");
        if (active(mobile) != null) {
            throw new Refusal("该手机号已注册");
        }
        User inviter = null;
        if (!r.str("inviterCode").isEmpty()) {
            inviter = db.users.values().stream().filter(u -> r.str("inviterCode").equalsIgnoreCase(u.inviterCode))
                    .findFirst().orElseThrow(() -> new Refusal("邀请码不存在"));
        }
        db.checkCode(mobile, r.str("event"), r.str("captcha"), true);
        User u = db.newUser(mobile, password);
        if (inviter != null) {
            u.inviterId = inviter.id;
            db.addPoints(inviter, "邀请好友", "邀请" + u.nickname + "注册", db.configInt("invitePoints"));
        }
        return db.signIn(u);
    }

    private Object passwordLogin(Req r) {
        User u = db.userByMobile(mobile(r));
        if (u == null) {
            throw new Refusal("该手机号未注册");
        }
        if (!u.cancelled && !u.password.equals(r.str("password"))) {
            throw new Refusal("密码错误");
        }
        return db.signIn(u);
    }

    private Object codeLogin(Req r) {
        String mobile = mobile(r);
        User u = db.userByMobile(mobile);
        if (u == null) {
            throw new Refusal("该手机号未注册");
        }
        db.checkCode(mobile, r.str("event"), r.str("captcha"), true);
        return db.signIn(u);
    }

    /** An unknown openId is refused, so the app asks for a phone to bind it to. */
    private Object thirdLogin(Req r) {
        String openId = r.need("openId", "缺少第三方账号");
        User u = db.users.values().stream().filter(x -> !x.cancelled && x.openIds.contains(openId))
                .findFirst().orElseThrow(() -> new Refusal("该账号未绑定手机号，请先绑定"));
        return db.signIn(u);
    }

    /** Binds a third-party id to the phone's account, opening one with the password if needed. */
    private Object bindOpenId(Req r) {
        String mobile = mobile(r);
        String openId = r.need("openId", "缺少第三方账号");
        db.checkCode(mobile, r.str("event"), r.str("captcha"), true);
        User u = active(mobile);
        if (u == null) {
            u = db.newUser(mobile, password(r, "password"));
        }
        u.openIds.add(openId);
        return db.signIn(u);
    }

    private Object forgetPassword(Req r) {
        String mobile = mobile(r);
        String password = password(r, "password");
        User u = active(mobile);
        if (u == null) {
            throw new Refusal("该手机号未注册");
        }
        db.checkCode(mobile, r.str("event"), r.str("captcha"), true);
        u.password = password;
        return null;
    }

    /** Changes the password from the old one and signs the user out. */
    private Object modifyPassword(Req r) {
        User u = r.user();
        if (!u.password.equals(r.str("oldPassword"))) {
            throw new Refusal("原密码错误");
        }
        String password = password(r, "newPassword");
        if (!password.equals(r.str("confirmPassword"))) {
            throw new Refusal("两次输入的密码不一致");
        }
        u.password = password;
        u.token = null;
        return null;
    }

    private Object changePassword(Req r) {
        User u = r.user();
        String password = password(r, "password");
        db.checkCode(u.mobile, r.str("event"), r.str("captcha"), true);
        u.password = password;
        u.token = null;
        return null;
    }

    private Object changeMobile(Req r) {
        User u = r.user();
        String mobile = mobile(r);
        if (active(mobile) != null) {
            throw new Refusal("该手机号已被其他账号绑定");
        }
        db.checkCode(mobile, r.str("event"), r.str("captcha"), true);
        u.mobile = mobile;
        return null;
    }

    private Object changeEmail(Req r) {
        User u = r.user();
        String email = r.need("email", "请输入邮箱");
        db.checkCode(email, r.str("event"), r.str("captcha"), true);
        u.email = email;
        return null;
    }

    /** Cancels the account: it is signed out and can't sign in again. */
    private Object cancel(Req r) {
        User u = r.user();
        Store.Named reason = db.cat.cancelReasons.stream().filter(n -> n.id.equals(r.str("delType"))).findFirst()
                .orElseThrow(() -> new Refusal("请选择注销原因"));
        u.cancelled = true;
        u.token = null;
        u.cancelReason = reason.title + (r.str("delReason").isEmpty() ? "" : "：" + r.str("delReason"));
        return null;
    }

    /** Sets the profile fields the request carries; an empty one keeps its value. */
    private Object modifyProfile(Req r) {
        User u = r.user();
        u.nickname = field(r, "nickname", u.nickname);
        u.sex = field(r, "sex", u.sex);
        u.birthday = field(r, "birthday", u.birthday);
        u.username = field(r, "username", u.username);
        u.school = field(r, "school", u.school);
        u.county = field(r, "county", u.county);
        u.bureauOfEducation = field(r, "bureauOfEducation", u.bureauOfEducation);
        u.avatar = field(r, "avatar", u.avatar);
        return null;
    }

    private static String field(Req r, String key, String old) {
        return r.str(key).isEmpty() ? old : r.str(key);
    }

    /** The signed-in user's profile, totals and classes (MineInfoBean). */
    private Object profile(Req r) {
        User u = r.user();
        Map<String, Object> m = Store.userInfo(u, false);
        m.put("avatar", r.url(u.avatar));
        m.putAll(map("vLevelImg", r.url(db.levelPicture(u)), "sex", u.sex, "birthday", u.birthday,
                "studentNumber", u.studentNumber, "school", u.school, "county", u.county,
                "bureauOfEducation", u.bureauOfEducation, "holdOnDays", String.valueOf(db.holdOnDays(u)),
                "totalPoints", String.valueOf(db.totalPoints(u.id)), "totalCoin", String.valueOf(u.coins),
                "classMsgList", db.classes.values().stream().filter(k -> k.members.contains(u.id)).map(k -> {
                    Store.Term t = db.terms.get(k.termId);
                    return map("type", k.type, "classesId", k.id, "classesName", k.className,
                            "clockBookNumber", t.books.stream().filter(b -> db.finished(u, db.books.get(b))).count(),
                            "totalBooksNumber", t.books.size());
                }).toList()));
        return m;
    }

    private Object inviteCode(Req r) {
        User u = r.user();
        String link = db.config("downloadUrl", r.base) + "?inviterCode=" + u.inviterCode;
        return map("inviteRemind", db.config("inviteRemind", r.base), "downloadUrl", link,
                "inviterCode", u.inviterCode, "qrCode", QrCode.dataUrl(link));
    }

    private Object invited(Req r) {
        User u = r.user();
        List<Map<String, Object>> rows = db.users.values().stream().filter(x -> u.id.equals(x.inviterId))
                .map(x -> map("avatar", r.url(x.avatar), "nickname", x.nickname,
                        "mobileEncrypt", x.mobile.substring(0, 3) + "****" + x.mobile.substring(7),
                        "createTime", Store.time(x.createTime), "points", db.cat.config.get("invitePoints")))
                .toList();
        int points = db.pointsRecords.stream().filter(p -> p.userId().equals(u.id) && p.title().equals("邀请好友"))
                .mapToInt(Store.PointsRecord::points).sum();
        return map("inviterTotalPoints", String.valueOf(points), "inviterPeopleNum", String.valueOf(rows.size()),
                "myInviterListVOS", rows);
    }

    /** Saves the user's level: the highest whose points the user has reached. */
    private Object saveLevel(Req r) {
        User u = r.user();
        int points = db.totalPoints(u.id);
        for (int i = 0; i < db.cat.vipLevels.size(); i++) {
            if (points >= db.cat.vipLevels.get(i).points) {
                u.level = i;
            }
        }
        return null;
    }
}
