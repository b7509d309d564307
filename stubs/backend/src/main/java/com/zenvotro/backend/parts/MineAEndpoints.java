/*
 * Binds each route name to a handler on the Backend; every route except the agreement list and the
 * avatar image routes goes through in, which answers Backend.expired() when the request carries no
 * account. State is split between fields on the Account (money, margin, select, withdraw_card,
 * icon) and per-account store tables, so a withdraw or margin refund changes both the Account and
 * the rows it prepends to money_changes or margin_changes. Bond projects and coupons are copied
 * from the data file into their tables on the first call that finds the table empty, and page
 * slices any list, giving an empty list when the start is past the end or the count is not
 * positive. Changing the avatar registers a new route that serves the uploaded image bytes, and
 * the account's icon points at it.
 */
package com.zenvotro.backend.parts;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenvotro.backend.Account;
import com.zenvotro.backend.Backend;
import com.zenvotro.backend.Endpoints;
import com.zenvotro.backend.Handler;
import com.zenvotro.backend.Reply;
import com.zenvotro.backend.Request;
import com.zenvotro.backend.Store;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Backend stand-in: the "mine" screens of ui/mine (wallet and withdraw, bank card and Alipay
 * account, bond, coupons, feedback, add staff, gift address, agreements, order badges, avatar).
 * The account's money, margin, total_money and select live on the Account (as AccountEndpoints'
 * myMine and Margin_method read them); its cards, money and margin changes, bond projects, coupons,
 * feedback and addresses are tables of the store. Banks, bond projects, the full margin, the
 * agreements and the coupons every account is given come from data/minea.json.
 */
public class MineAEndpoints implements Endpoints {

    private interface AccountHandler {
        Object handle(Request req, Account a) throws Exception;
    }

    private static Handler in(AccountHandler h) {
        return req -> {
            Account a = req.account();
            return a == null ? Backend.expired() : h.handle(req, a);
        };
    }

    @Override
    public void register(Backend b) {
        JSONObject data = b.data("minea");
        Store store = b.store();

        // Wallet
        b.on("Master/Users/query_money", in((req, a) -> Backend.ok(pocket(data, store, a))));
        b.on("Master/Users/load_money_change", in((req, a) ->
                Backend.ok(page(store.table(a, "money_changes"), req.intParam("fromIndex", 0), req.intParam("count", 10)))));
        b.on("Master/Users/get_auth", in((req, a) -> "1".equals(a.getString("user_type"))
                ? Backend.ok(null).with("msg", "已授权") : Backend.fail(403, "没有权限")));
        // Withdraws the whole balance to the account's withdraw card (bankAccountId, else the last
        // bound one).
        b.on("Master/Users/add_money", in((req, a) -> {
            double money = a.getDoubleValue("money");
            if (money <= 0) return Backend.fail(400, "您的零钱不足，无法提现");
            List<JSONObject> cards = store.table(a, "cards");
            JSONObject card = req.param("bankAccountId", "").isEmpty() ? (cards.isEmpty() ? null : cards.get(cards.size() - 1))
                    : Store.find(cards, "id", req.param("bankAccountId"));
            if (card == null) return Backend.fail(400, "请先添加提现账户");
            a.put("money", 0);
            JSONObject row = change(store, req.param("classify", "提现"), -money, 0);
            row.put("remark", "提现到" + ("alipay".equals(card.getString("type")) ? "支付宝" : card.getString("card_company")));
            row.put("state", "提现中");
            store.table(a, "money_changes").add(0, row);
            return Backend.ok(null).with("msg", "提现申请已提交");
        }));

        // Withdraw accounts: one bank card and one Alipay account, each replaced when bound again.
        b.on("Master/Users/load_card_list", in((req, a) -> Backend.ok(data.getJSONArray("banks"))));
        b.on("Master/Users/load_card_msg", in((req, a) -> {
            JSONObject card = Store.find(store.table(a, "cards"), "type", req.param("customU", "bank"));
            return card == null ? Backend.fail(204, "未绑定提现账户") : Backend.ok(card);
        }));
        b.on("Master/Users/bank_card", in((req, a) -> {
            for (String f : new String[]{"name", "cardNumber", "cardCompany", "cardCompany2", "peopleId"}) {
                if (req.param(f, "").trim().isEmpty()) return Backend.fail(400, "请填写完整的银行卡信息");
            }
            JSONObject card = new JSONObject();
            card.put("type", "bank");
            card.put("username", req.param("name"));
            card.put("card_number", req.param("cardNumber"));
            card.put("card_company", req.param("cardCompany"));
            card.put("card_company_2", req.param("cardCompany2"));
            card.put("province", req.param("province", ""));
            card.put("city", req.param("city", ""));
            card.put("district", req.param("district", ""));
            card.put("card_address", "");
            card.put("people_id", req.param("peopleId"));
            bind(store, a, card, 2);
            return Backend.ok(null).with("msg", "绑定成功");
        }));
        b.on("Master/ShroffAccountNumber/operate_account", in((req, a) -> {
            if (req.param("name", "").trim().isEmpty() || req.param("account", "").trim().isEmpty()) {
                return Backend.fail(400, "请填写支付宝实名和账号");
            }
            JSONObject card = new JSONObject();
            card.put("type", req.param("type", "alipay"));
            card.put("name", req.param("name"));
            card.put("account", req.param("account"));
            bind(store, a, card, 1);
            return Backend.ok(null).with("msg", "绑定成功");
        }));

        // Bond (margin): select 1 takes it from each order, 2 pays it at once, 3 not chosen yet.
        b.on("Master/MarginDeductionN/Margin_selection", in((req, a) -> {
            int select = req.intParam("select", 0);
            if (select != 1 && select != 2) return Backend.fail(400, "请选择一种保证金缴纳方式");
            a.put("select", select);
            return Backend.ok(null).with("msg", "设置成功");
        }));
        // What paying the rest at once would cost; paying goes through the payment stand-in, which
        // never answers paid, so nothing changes here.
        b.on("Master/MarginDeductionN/One_deposit", in((req, a) -> {
            JSONObject r = new JSONObject();
            r.put("money", need(data, a));
            r.put("project_num", projects(data, store, a, true).size());
            return Backend.ok(r);
        }));
        b.on("Master/MarginDeductionN/Make_header", in((req, a) -> {
            JSONObject r = new JSONObject();
            r.put("pay_way", a.getIntValue("select"));
            r.put("project_sum", projects(data, store, a, true).size());
            r.put("Already_pay", a.getDoubleValue("margin"));
            r.put("need_pay", need(data, a));
            r.put("get_gift", need(data, a) > 0 ? 0 : store.table(a, "gift_addresses").isEmpty() ? 2 : 1);
            r.put("can_refund", a.getDoubleValue("margin") > 0 ? 1 : 0);
            r.put("is_full", need(data, a) > 0 ? 0 : 1);
            // the project fee screen (ui/mine/wallet) reads the same margin as the way paid, the full fee, what is
            // in and what was deducted from it
            double out = deducted(store, a);
            r.put("text", a.getIntValue("select") == 1 ? "每笔订单划缴" : a.getIntValue("select") == 2 ? "一次性缴纳" : "未选择");
            r.put("type_money", String.format("%.2f", data.getDoubleValue("max_margin")));
            r.put("input_total", String.format("%.2f", a.getDoubleValue("margin")));
            r.put("deprive_total", String.format("%.2f", out));
            r.put("state_text", need(data, a) > 0 ? "未缴满" : "已缴满");
            return Backend.ok(r);
        }));
        // the bond bill (ApiService) reads every row, its time in seconds
        b.on("Master/MarginDeductionN/Make_detail", in((req, a) -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject c : store.table(a, "margin_changes")) rows.add(c.clone().fluentPut("datetime", c.getString("datetime2")));
            return Backend.ok(page(rows, req.intParam("fromIndex", 0), req.intParam("count", 10)));
        }));
        // the project fee tabs (CZHttpUtil) ask each type its own rows: 0 what went in (and out, a refund), 1 deductions
        b.on("appv9/Master/MarginDeductionN/Make_detail", in((req, a) -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject c : store.table(a, "margin_changes")) {
                if (c.getIntValue("type") == req.intParam("type", 0)) rows.add(c);
            }
            return Backend.ok(page(rows, req.intParam("fromIndex", 0), req.intParam("count", 10)));
        }));
        b.on("Master/MarginDeductionN/Open_project", in((req, a) -> Backend.ok(projects(data, store, a, true))));
        b.on("Master/MarginDeduction/Every_single_deposit", in((req, a) -> Backend.ok(projects(data, store, a, false))));
        // singleIdData: "id:1@id:0", 1 opens the project and 0 closes it.
        b.on("Master/MarginDeduction/Select_project", in((req, a) -> {
            String ids = req.param("singleIdData", "");
            if (ids.isEmpty()) return Backend.fail(400, "请选择项目");
            List<JSONObject> list = projects(data, store, a, false);
            for (String pair : ids.split("@")) {
                String[] p = pair.split(":");
                JSONObject project = Store.find(list, "single_id", p[0]);
                if (project == null || p.length < 2) return Backend.fail(400, "项目不存在");
                project.put("status", "1".equals(p[1]) ? 1 : 0);
            }
            return Backend.ok(null).with("msg", "保存成功");
        }));
        // Gives the whole margin back to the balance.
        b.on("Master/Finance/back_cash_deposit", in((req, a) -> {
            double margin = a.getDoubleValue("margin");
            if (margin <= 0) return Backend.fail(400, "没有可退的保证金");
            a.put("margin", 0);
            a.put("money", a.getDoubleValue("money") + margin);
            JSONObject bill = change(store, "退保证金", -margin, 0);
            bill.put("order_id", bill.getString("money_id"));
            bill.put("type", 0);
            store.table(a, "margin_changes").add(0, bill);
            store.table(a, "money_changes").add(0, change(store, "退保证金", margin, a.getDoubleValue("money")));
            return Backend.ok(null).with("msg", "退还成功");
        }));
        b.on("Master/ShippingAddress/operate_address", in((req, a) -> {
            for (String f : new String[]{"name", "phone", "address"}) {
                if (req.param(f, "").trim().isEmpty()) return Backend.fail(400, "请填写完整的收货信息");
            }
            JSONObject addr = new JSONObject();
            addr.put("id", store.nextId());
            for (String f : new String[]{"name", "phone", "province", "city", "district", "address", "remark"}) {
                addr.put(f, req.param(f, ""));
            }
            store.table(a, "gift_addresses").add(addr);
            return Backend.ok(null).with("msg", "提交成功");
        }));

        // Coupons: each account gets the data file's coupons; aging normal, used or stale (expired).
        b.on("Master/Roll/get_roll", in((req, a) -> {
            String aging = req.param("aging", "");
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject c : coupons(data, store, a)) {
                if (aging.isEmpty() || aging.equals(aging(c))) list.add(coupon(c, "ru_id", "r_id", "r_title", "r_money",
                        "r_can_full", "r_start_time", "r_end_time", "r_classify", "r_explain"));
            }
            int size = req.intParam("endLimit", 10);
            return Backend.ok(page(list, req.intParam("startLimit", 0) * size, size));
        }));
        b.on("appv4/Master/share/roll_list", in((req, a) -> {
            String aging = new String[]{"", "normal", "used", "stale"}[Math.max(0, Math.min(3, req.intParam("status", 1)))];
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject c : coupons(data, store, a)) {
                if (aging.equals(aging(c))) list.add(coupon(c, "ru_id", "r_title", "r_money", "r_ladder_discount_amount",
                        "r_start_time", "r_end_time", "r_classify", "r_explain"));
            }
            return Backend.ok(list);
        }));
        b.on("appv6/userRoll/getUserBeUsableRoll", in((req, a) -> {
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject c : coupons(data, store, a)) {
                if (!"normal".equals(aging(c))) continue;
                JSONObject u = new JSONObject();
                u.put("id", c.getIntValue("ru_id"));
                u.put("title", c.getString("r_title"));
                u.put("money", c.getString("r_money"));
                u.put("startTime", date(c.getLongValue("r_start_time")));
                u.put("endTime", date(c.getLongValue("r_end_time")));
                u.put("ladderDiscountAmount", c.getJSONArray("r_ladder_discount_amount"));
                list.add(u);
            }
            return Backend.ok(list);
        }));

        // Feedback, its replies and the images the app uploaded for it (joined with "@").
        b.on("Master/Users/feedback", in((req, a) -> {
            String content = req.param("content", "").trim();
            if (content.isEmpty()) return Backend.fail(400, "请详细写下您的建议或投诉");
            JSONObject f = new JSONObject();
            f.put("id", store.nextId());
            f.put("classify", req.param("classify", ""));
            f.put("content", content);
            List<String> images = new ArrayList<>();
            for (String s : req.param("imageData", "").split("@")) {
                if (!s.isEmpty()) images.add(s);
            }
            f.put("image_data", images);
            f.put("reply", new JSONArray());
            store.table(a, "feedback").add(0, f);
            return Backend.ok(null).with("msg", "提交成功");
        }));
        b.on("Master/UsersFeedback/getFeedback", in((req, a) -> {
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject f : store.table(a, "feedback")) {
                if (req.param("classify", "").isEmpty() || req.param("classify").equals(f.getString("classify"))) list.add(f);
            }
            return Backend.ok(page(list, req.intParam("fromIndex", 0), req.intParam("count", 20)));
        }));

        // A staff member is an account of its own that logs in with its phone and password.
        b.on("Master/OfficeClerk/Add_staff", in((req, a) -> {
            String phone = req.param("storeCode", "");
            if (!phone.matches("1[0-9]{10}")) return Backend.fail(400, "手机号码输入不正确");
            if (req.param("nameUser", "").trim().isEmpty() || req.param("password", "").isEmpty()) {
                return Backend.fail(400, "请填写职员名称和密码");
            }
            if (store.account(phone) != null) return Backend.fail(400, "该手机号已注册");
            JSONObject f = new JSONObject();
            f.put("phone", phone);
            f.put("password", req.param("password"));
            f.put("nickname", req.param("nameUser").trim());
            f.put("classify", "师傅子账号");
            f.put("txPw", req.intParam("txPw", 0));
            f.put("xgjdPw", req.intParam("xgjdPw", 0));
            f.put("user_type", "2");
            f.put("company", a.getString("company"));
            f.put("parent_id", a.id());
            f.put("store_certification", a.getString("store_certification"));
            Account staff = store.addAccount(f);
            staff.put("member_id", staff.id());
            JSONObject row = new JSONObject();
            row.put("user_id", staff.id());
            row.put("nickname", staff.getString("nickname"));
            row.put("phone", phone);
            row.put("identity", "Staff");
            store.table(a, "staff").add(row);
            return Backend.ok(null).with("msg", "添加成功");
        }));

        // Mine tab: order badges counted from the parts orders the PartsA endpoints keep (po_status),
        // in the array envelope DhHttpUtil reads; agreements; avatar.
        b.on("appv2/Master/QixiubaoApi/getOrderRedPoints", in((req, a) -> {
            String[][] keys = {{"Pending_pay", "待付款"}, {"be_delivered", "待发货"}, {"be_received", "待收货"},
                    {"completed", "已完成"}, {"After_refund", "售后"}};
            JSONObject r = new JSONObject();
            for (String[] k : keys) {
                int n = 0;
                for (JSONObject o : store.table(a, "parts_orders")) {
                    if (k[1].equals(o.getString("po_status"))) n++;
                }
                r.put(k[0], n);
            }
            return Backend.ok(r);
        }));
        b.on("appv5/users/protocol", req -> {
            List<JSONObject> list = new ArrayList<>();
            for (Object o : data.getJSONArray("protocols")) {
                JSONObject p = ((JSONObject) o).clone();
                p.put("url", b.baseUrl() + p.getString("url"));
                list.add(p);
            }
            return Backend.ok(list);
        });
        b.on("Master/Users/ReplacePicture", in((req, a) -> {
            if (req.param("is_img", "").isEmpty()) return Backend.fail(400, "请选择头像");
            byte[] bytes = Backend.image(req.param("is_img"));
            String path = "files/" + store.nextId() + "/avatar.jpg";
            b.on(path, r -> Reply.raw(200, "image/jpeg", bytes));
            a.put("icon", b.baseUrl() + path);
            return Backend.ok(null).with("msg", "修改成功");
        }));
    }

    private static JSONObject pocket(JSONObject data, Store store, Account a) {
        JSONObject p = new JSONObject();
        p.put("total_money", a.getDoubleValue("total_money"));
        p.put("balance", a.getDoubleValue("money"));
        p.put("balance2", a.getDoubleValue("money"));
        p.put("margin", a.getDoubleValue("margin"));
        p.put("max_margin", data.getDoubleValue("max_margin"));
        p.put("Withdraw_card", a.getIntValue("withdraw_card"));
        p.put("margin_type", a.getIntValue("select"));
        return p;
    }

    /** What was deducted from the margin: its changes of type 1 (a refund, type 0, is none). */
    static double deducted(Store store, Account a) {
        double out = 0;
        for (JSONObject c : store.table(a, "margin_changes")) {
            if (c.getIntValue("type") == 1) out += Math.abs(c.getDoubleValue("change_money"));
        }
        return out;
    }

    private static double need(JSONObject data, Account a) {
        return Math.max(0, data.getDoubleValue("max_margin") - a.getDoubleValue("margin"));
    }

    /** Keeps one card per type (bank, alipay) and makes it the withdraw way (1 Alipay, 2 bank). */
    private static void bind(Store store, Account a, JSONObject card, int withdrawCard) {
        List<JSONObject> cards = store.table(a, "cards");
        cards.remove(Store.find(cards, "type", card.getString("type")));
        card.put("id", store.nextId());
        cards.add(card);
        a.put("withdraw_card", withdrawCard);
    }

    private static JSONObject change(Store store, String classify, double money, double remain) {
        JSONObject r = new JSONObject();
        long now = System.currentTimeMillis() / 1000;
        r.put("money_id", store.nextId());
        r.put("classify", classify);
        r.put("change_money", money);
        r.put("remain_money", remain);
        r.put("datetime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(now * 1000)));
        r.put("datetime2", now);
        r.put("remark", classify);
        return r;
    }

    /** The account's bond projects, copied from the data file on first use; opened ones only if asked. */
    private static List<JSONObject> projects(JSONObject data, Store store, Account a, boolean openedOnly) {
        List<JSONObject> list = store.table(a, "bond_projects");
        synchronized (list) {
            if (list.isEmpty()) {
                for (Object o : data.getJSONArray("projects")) {
                    JSONObject p = ((JSONObject) o).clone();
                    p.put("status", 0);
                    p.put("pay_status", 0);
                    p.put("exist_money", 0);
                    p.put("total_money", p.getDoubleValue("money"));
                    list.add(p);
                }
            }
        }
        if (!openedOnly) return list;
        List<JSONObject> opened = new ArrayList<>();
        for (JSONObject p : list) {
            if (p.getIntValue("status") == 1) opened.add(p);
        }
        return opened;
    }

    /** The account's coupons, given from the data file on first use (times relative to then). */
    private static List<JSONObject> coupons(JSONObject data, Store store, Account a) {
        List<JSONObject> list = store.table(a, "coupons");
        synchronized (list) {
            if (list.isEmpty()) {
                long now = System.currentTimeMillis() / 1000;
                for (Object o : data.getJSONArray("coupons")) {
                    JSONObject c = ((JSONObject) o).clone();
                    c.put("ru_id", store.nextId());
                    c.put("r_start_time", now + c.getLongValue("start_days") * 86400);
                    c.put("r_end_time", now + c.getLongValue("end_days") * 86400);
                    list.add(c);
                }
            }
        }
        return list;
    }

    private static String aging(JSONObject c) {
        if (c.getBooleanValue("used")) return "used";
        return c.getLongValue("r_end_time") < System.currentTimeMillis() / 1000 ? "stale" : "normal";
    }

    private static JSONObject coupon(JSONObject c, String... keys) {
        JSONObject r = new JSONObject();
        for (String k : keys) r.put(k, c.get(k));
        r.put("aging", aging(c));
        return r;
    }

    private static String date(long seconds) {
        return new java.text.SimpleDateFormat("yyyy.MM.dd").format(new java.util.Date(seconds * 1000));
    }

    private static List<JSONObject> page(List<JSONObject> list, int from, int count) {
        if (from >= list.size() || count <= 0) return Collections.emptyList();
        return new ArrayList<>(list.subList(Math.max(0, from), Math.min(list.size(), from + count)));
    }
}
