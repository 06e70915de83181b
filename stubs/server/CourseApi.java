// The course area of the API server stand-in: buying semesters and books with gold coins, top-ups.
package server;

import server.ApiServer.Refusal;
import server.ApiServer.Req;
import server.Store.Book;
import server.Store.Term;
import server.Store.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static server.ApiServer.map;
import static server.ApiServer.page;

/**
 * The purchase side of schoolTerm/, plus coinRule/ and userAccountBill/. A purchase takes the
 * price from the user's coins, records the bill and marks the semester (joining its class) or
 * book bought. A top-up only makes an order: the payment goes through the app's payment stand-in,
 * which never pays, so no coins are added here.
 */
class CourseApi {
    private final Store db;

    CourseApi(Store db) {
        this.db = db;
    }

    void register(ApiServer s) {
        s.on("/schoolTerm/confirmOrderTerm", r -> {
            Term t = term(r);
            return map("insidePicture", r.url(t.insidePicture), "termName", t.termName, "title", t.title,
                    "price", t.price, "originalPrice", t.originalPrice, "signUpNumbers", t.signUps,
                    "tips", db.config("buyTips", r.base), "money", String.valueOf(r.user().coins));
        });
        s.on("/schoolTerm/confirmBooksTerm", r -> {
            Book b = book(r);
            return map("picture", r.url(b.picture), "bookName", b.bookName, "title", b.title, "price", b.price,
                    "originalPrice", b.originalPrice, "sales", b.sales + db.users.values().stream()
                            .filter(u -> u.books.contains(b.id)).count(),
                    "tips", db.config("buyTips", r.base), "money", String.valueOf(r.user().coins));
        });
        s.on("/schoolTerm/pay", this::buyTerm);
        s.on("/schoolTerm/payBooks", this::buyBook);
        s.on("/coinRule/list", r -> db.cat.coinRules);
        s.on("/userAccountBill/recharge", this::recharge);
        s.on("/userAccountBill/myTotalCoin", r -> String.valueOf(r.user().coins));
        s.on("/userAccountBill/myCoinList", r -> {
            User u = r.user();
            List<Store.Bill> bills = new ArrayList<>(db.bills.stream()
                    .filter(b -> b.userId().equals(u.id) && r.inRange(b.time())).toList());
            Collections.reverse(bills);
            return page(r, bills.stream().map(b -> map("title", b.title(), "sign", b.sign(),
                    "changeMoney", String.valueOf(b.change()), "createTime", Store.time(b.time()))).toList());
        });
    }

    private Term term(Req r) {
        Term t = db.terms.get(r.str("termId"));
        if (t == null) {
            throw new Refusal("学期不存在");
        }
        return t;
    }

    private Book book(Req r) {
        Book b = db.books.get(r.str("booksId"));
        if (b == null) {
            throw new Refusal("书籍不存在");
        }
        return b;
    }

    private Object buyTerm(Req r) {
        User u = r.user();
        Term t = term(r);
        if (t.status == 0) {
            throw new Refusal("当前学期暂未开放");
        }
        if (db.boughtTerm(u, t)) {
            throw new Refusal("您已购买该学期");
        }
        if (db.classStatus(t) == 2) {
            throw new Refusal("该学期已结束");
        }
        db.pay(u, Integer.parseInt(t.price), "购买学期《" + t.termName + "》");
        db.join(u, t);
        db.message(u.id, 1, "购买成功", "您已成功购买《" + t.termName + "》"
                + (t.classRoom == null ? "" : "，并加入" + t.classRoom.className) + "。");
        return null;
    }

    private Object buyBook(Req r) {
        User u = r.user();
        Book b = book(r);
        if (b.term != null) {
            throw new Refusal("该书籍需购买所在学期《" + b.term.termName + "》");
        }
        if (db.bought(u, b)) {
            throw new Refusal("您已购买该书籍");
        }
        db.pay(u, Integer.parseInt(b.price), "购买书籍《" + b.bookName + "》");
        u.books.add(b.id);
        db.message(u.id, 1, "购买成功", "您已成功购买《" + b.bookName + "》。");
        return null;
    }

    /** Makes a top-up order for a coin rule, paid by WeChat (paymentType 1) or Alipay (2). */
    private Object recharge(Req r) {
        User u = r.user();
        Map<String, String> rule = db.cat.coinRules.stream().filter(c -> c.get("id").equals(r.str("coinRuleId")))
                .findFirst().orElseThrow(() -> new Refusal("请选择充值金额"));
        String type = r.str("paymentType");
        if (!type.equals("1") && !type.equals("2")) {
            throw new Refusal("请选择支付方式");
        }
        Store.Order o = new Store.Order(db.nextId(), u.id, rule.get("id"), type, rule.get("money"),
                Integer.parseInt(rule.get("goldCoin")));
        db.orders.add(o);
        String subject = "充值" + o.coins() + "金币";
        return map("aliMsg", type.equals("2")
                ? "out_trade_no=" + o.id() + "&total_amount=" + o.money() + "&subject=" + subject : "",
                "wechatMsg", type.equals("1") ? ApiServer.GSON.toJson(map("orderId", o.id(), "totalFee", o.money(),
                        "body", subject)) : "");
    }
}
