package com.zenvotro.backend.parts;

import com.alibaba.fastjson.JSONObject;
import com.zenvotro.backend.Account;
import com.zenvotro.backend.Backend;
import com.zenvotro.backend.Endpoints;
import com.zenvotro.backend.Handler;
import com.zenvotro.backend.Request;
import com.zenvotro.backend.Store;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Backend stand-in for parts A (ui/parts, its fragments and adapters): part categories and part
 * pages (reference data in data/partsa.json), part purchase requests and car pricing, the to-ask
 * list, inquiry counts and the home page's inquiry list, the cart (old and new screens share one
 * table), shipping addresses, orders made from the old cart with their list, the parts order lists
 * by state (their counts are MineA's getOrderRedPoints), and the old pay screen's calls, which only hand out pay parameters.
 * Records are kept per account in the tables parts B's endpoints share: purchases, pending,
 * inquiries, cart, addresses, orders (GetMyOrder), parts_orders (getOrderList). Parts B answers
 * adding to the to-ask list, the inquiry lists and quotes, the new cart list and payment.
 * A purchase request is priced by the supplier side, which has no call in the app: its po_status
 * and po_price are set on the kept record.
 */
public class PartsAEndpoints implements Endpoints {
    private static final String API = "Master/QixiubaoApi/";
    /** An inquiry stays open this long for quotes, in seconds. */
    private static final long INQUIRY_SECONDS = 24 * 3600;

    private Store store;

    interface Job {
        Object run(Account a, Request req);
    }

    private static Handler auth(Store store, Job job) {
        return req -> {
            Account a = store.byToken(req.token());
            return a == null ? Backend.expired() : job.run(a, req);
        };
    }

    private List<JSONObject> t(Account a, String name) {
        return store.table(a, name);
    }

    @Override
    public void register(Backend b) {
        store = b.store();
        JSONObject data = b.data("partsa");
        int payMinutes = b.data("partsb").getIntValue("pay_minutes") > 0 ? b.data("partsb").getIntValue("pay_minutes") : 30;

        // ---- categories and part pages (reference data)
        b.on(API + "getAllCata", auth(store, (a, req) -> {
            JSONObject result = new JSONObject();
            result.put("list", data.getJSONArray("catalog"));
            JSONObject bean = new JSONObject();
            bean.put("result", result);
            bean.put("message", "brand " + req.param("brandId", "") + " epc " + req.param("epcId", ""));
            return Backend.ok(bean);
        }));
        b.on(API + "getCustomDetail", auth(store, (a, req) -> {
            JSONObject page = data.getJSONObject("parts").getJSONObject(req.param("customId", ""));
            if (page == null) return Backend.fail(400, "未找到该分类的配件");
            JSONObject partData = new JSONObject();
            partData.put("rows", page.getJSONArray("rows"));
            JSONObject image = new JSONObject();
            image.put("pic_url", page.getString("image"));
            partData.put("image_info", List.of(image));
            JSONObject other = new JSONObject();
            other.put("peison", a.phone());
            other.put("time", String.valueOf(now()));
            JSONObject bean = new JSONObject();
            bean.put("message", req.param("vin", ""));
            return Backend.ok(bean, Map.of("other", other, "part_data", partData));
        }));

        // ---- part purchase requests (配件求购) and car pricing
        b.on(API + "AccessoriesPurchase", auth(store, (a, req) -> {
            String phone = req.param("phone", "");
            if (!phone.matches("1[0-9]{10}")) return Backend.fail(400, "手机号码格式不正确");
            if (req.param("partsName", "").isEmpty()) return Backend.fail(400, "配件名称不能为空");
            JSONObject p = new JSONObject();
            p.put("po_order_id", "PO" + store.nextId());
            p.put("goods_id", String.valueOf(store.nextId()));
            p.put("po_parts_name", req.param("partsName"));
            p.put("po_other", req.param("OME", ""));
            p.put("po_img", req.param("icon", ""));
            p.put("phone", phone);
            p.put("car_type", req.param("carType", ""));
            p.put("po_number", req.intParam("number", 1));
            p.put("po_add_time", now());
            p.put("po_status", "进行中");
            t(a, "purchases").add(p);
            return Backend.ok(pick(p, "po_order_id", "goods_id"));
        }));
        b.on(API + "AccessoriesPurchaseOrders", auth(store, (a, req) -> {
            String status = req.param("status", "");
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject p : t(a, "purchases")) {
                if (!status.equals(p.getString("po_status"))) continue;
                JSONObject o = pick(p, "po_order_id", "po_parts_name", "po_price", "po_img", "car_type", "po_add_time");
                o.put("countdown", Math.max(0, p.getLongValue("po_add_time") + INQUIRY_SECONDS - now()));
                out.add(o);
            }
            return Backend.ok(out);
        }));
        b.on(API + "InquiryAddOrder", auth(store, (a, req) -> {
            JSONObject p = Store.find(t(a, "purchases"), "po_order_id", req.param("orderId", ""));
            if (p == null) return Backend.fail(400, "询价单不存在");
            if (!"已报价".equals(p.getString("po_status"))) return Backend.fail(400, "该询价单尚未报价");
            JSONObject g = cartItem(p.getString("po_parts_name"), p.getString("po_other"), p.getString("po_price"), 1, p.getString("po_img"));
            t(a, "cart").add(g);
            JSONObject r = new JSONObject();
            r.put("po_order_id", p.getString("po_order_id"));
            r.put("goods_id", g.getString("goods_id"));
            return Backend.ok(r);
        }));

        // ---- pending inquiries (待询价) and inquiry lists
        b.on(API + "getPendingInquiry", auth(store, (a, req) -> Backend.ok(t(a, "pending"))));
        b.on(API + "delPendingInquiry", auth(store, (a, req) -> {
            int n = remove(t(a, "pending"), "goods_id", req.param("goodsId", ""));
            return n == 0 ? Backend.fail(400, "请选择要删除的配件") : Backend.ok(null).with("msg", "删除成功");
        }));
        // The same inquiries as one list for the home page's parts inquiry screen, newest first.
        b.on(API + "getListInquiryData", auth(store, (a, req) -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject o : t(a, "inquiries")) {
                // the quote/expiry step the inquiry detail runs: quoted or ended once its quote time is over
                if (now() >= o.getLongValue("endTime")) PartsBEndpoints.quote(b, a, o.getString("po_order_id"));
                JSONObject r = pick(o, "po_id", "po_parts_name", "po_brand_mod", "po_frame_num");
                String s = o.getString("po_status");
                r.put("po_status", "询价中".equals(s) ? "报价中" : "报价结束".equals(s) ? "已过期" : s);
                r.put("po_related_orders", o.getString("po_order_id"));
                r.put("po_inquiry_time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(o.getLongValue("po_inquiry_time") * 1000));
                int quotes = o.getJSONArray("quote") == null ? 0 : o.getJSONArray("quote").size();
                r.put("quote_status_mes", quotes > 0 ? quotes + "个报价" : "");
                r.put("nickname", a.getString("nickname"));
                r.put("phone", a.phone());
                rows.add(0, r);
            }
            return Backend.ok(page(rows, req.intParam("fromIndex", 0), req.intParam("count", 10)));
        }));
        b.on(API + "delQuoteFailed", auth(store, (a, req) -> {
            JSONObject o = Store.find(t(a, "inquiries"), "po_order_id", req.param("poOrderId", ""));
            if (o == null || !"报价结束".equals(o.getString("po_status"))) return Backend.fail(400, "只能删除报价失败的询价单");
            t(a, "inquiries").remove(o);
            return Backend.ok(null).with("msg", "删除成功");
        }));
        b.on(API + "inquiryRedDot", auth(store, (a, req) -> {
            JSONObject c = new JSONObject();
            c.put("Inquiry", count(t(a, "inquiries"), "询价中"));
            c.put("Quoted", count(t(a, "inquiries"), "已报价"));
            c.put("QuoteFailed", count(t(a, "inquiries"), "报价结束"));
            c.put("all", t(a, "inquiries").size());
            c.put("noInquiry", t(a, "pending").size());
            return Backend.ok(c);
        }));

        // ---- cart: getCart/delCart (old screen) and getCartNew/delCartNew (new screen) share it
        b.on(API + "addCart", auth(store, (a, req) -> {
            if (req.param("projectName", "").isEmpty()) return Backend.fail(400, "配件名称不能为空");
            t(a, "cart").add(cartItem(req.param("projectName"), req.param("OME", ""), req.param("price", "0"),
                    req.intParam("projectNumber", 1), req.param("icon", "")));
            return Backend.ok(null).with("msg", "添加成功");
        }));
        Handler cart = auth(store, (a, req) -> Backend.ok(t(a, "cart")));
        b.on(API + "getCart", cart);
        b.on(API + "purchaseQuantity", auth(store, (a, req) -> {
            String[] ids = req.param("goodsId", "").split("@");
            String[] counts = req.param("numberStr", "").split("@");
            if (ids.length != counts.length) return Backend.fail(400, "参数错误");
            for (int i = 0; i < ids.length; i++) {
                JSONObject g = Store.find(t(a, "cart"), "goods_id", ids[i]);
                if (g == null) return Backend.fail(400, "商品不存在");
                int n;
                try {
                    n = Integer.parseInt(counts[i].trim());
                } catch (NumberFormatException e) {
                    return Backend.fail(400, "数量错误");
                }
                if (n < 1) return Backend.fail(400, "数量不能小于1");
                g.put("project_number", n);
            }
            return Backend.ok(null).with("msg", "修改成功");
        }));
        Handler delCart = auth(store, (a, req) -> {
            int n = remove(t(a, "cart"), "goods_id", req.param("goodsId", ""));
            return n == 0 ? Backend.fail(400, "请选择商品") : Backend.ok(null).with("msg", "删除成功");
        });
        b.on(API + "delCart", delCart);
        b.on(API + "delCartNew", delCart);
        b.on(API + "confirmOrderGetProduct", auth(store, (a, req) -> {
            List<JSONObject> out = new ArrayList<>();
            for (String id : req.param("goodsId", "").split("@")) {
                JSONObject g = Store.find(t(a, "cart"), "goods_id", id);
                if (g != null) out.add(g);
            }
            return Backend.ok(out);
        }));

        // ---- shipping addresses
        b.on(API + "getShippAddress", auth(store, (a, req) -> {
            if (req.param("default") == null) return Backend.ok(t(a, "addresses"));
            JSONObject def = Store.find(t(a, "addresses"), "sa_default", 1);
            return Backend.ok(def);
        }));
        b.on(API + "AddShippAddress", auth(store, (a, req) -> {
            String err = checkAddress(req);
            if (err != null) return Backend.fail(400, err);
            JSONObject s = new JSONObject();
            s.put("sa_id", (int) store.nextId());
            fillAddress(a, s, req);
            t(a, "addresses").add(s);
            return Backend.ok(null).with("msg", "添加成功");
        }));
        b.on(API + "updateShippAddress", auth(store, (a, req) -> {
            JSONObject s = Store.find(t(a, "addresses"), "sa_id", req.param("id", ""));
            if (s == null) return Backend.fail(400, "收货信息不存在");
            String err = checkAddress(req);
            if (err != null) return Backend.fail(400, err);
            fillAddress(a, s, req);
            return Backend.ok(null).with("msg", "修改成功");
        }));
        b.on(API + "delShippAddress", auth(store, (a, req) -> {
            int n = remove(t(a, "addresses"), "sa_id", req.param("saId", ""));
            return n == 0 ? Backend.fail(400, "收货信息不存在") : Backend.ok(null).with("msg", "删除成功");
        }));

        // ---- orders made from the cart (订单确认) and their list
        b.on(API + "addMyOrder", auth(store, (a, req) -> {
            JSONObject address = Store.find(t(a, "addresses"), "sa_id", req.param("saId", ""));
            if (address == null) return Backend.fail(400, "请选择收货地址");
            List<JSONObject> goods = new ArrayList<>();
            for (String id : req.param("goodsIdData", "").split("@")) {
                JSONObject g = Store.find(t(a, "cart"), "goods_id", id);
                if (g == null) return Backend.fail(400, "商品不存在");
                goods.add(g);
            }
            String orderId = "DD" + store.nextId();
            for (JSONObject g : goods) {
                JSONObject o = new JSONObject();
                o.put("po_order_id", orderId);
                o.put("po_parts_name", g.getString("project_name"));
                o.put("po_other", g.getString("other"));
                o.put("po_price", g.getString("price"));
                o.put("po_number", g.getIntValue("project_number"));
                o.put("po_img", g.getString("icon"));
                o.put("po_add_time", now());
                o.put("po_status", "进行中");
                o.put("po_receipt_status", 0);
                o.put("sa_id", address.getIntValue("sa_id"));
                t(a, "orders").add(o);
                t(a, "cart").remove(g);
            }
            JSONObject r = new JSONObject();
            r.put("po_order_id", orderId);
            return Backend.ok(r);
        }));
        b.on(API + "GetMyOrder", auth(store, (a, req) -> {
            String status = req.param("status", "");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject o : t(a, "orders")) {
                if (status.isEmpty() || status.equals(o.getString("po_status"))) rows.add(o);
            }
            return Backend.ok(page(rows, req.intParam("fromIndex", 0), req.intParam("count", 10)));
        }));
        // Both order lists confirm receipt here: the old one by po_order_id, the new one by
        // po_related_orders (only orders waiting to be received).
        b.on(API + "ConfirmReceipt", auth(store, (a, req) -> {
            String id = req.param("ordersId", "");
            int n = 0;
            for (JSONObject o : t(a, "orders")) {
                if (id.equals(o.getString("po_order_id")) && "进行中".equals(o.getString("po_status"))) {
                    o.put("po_status", "已完成");
                    o.put("po_receipt_status", 1);
                    n++;
                }
            }
            for (JSONObject o : t(a, "parts_orders")) {
                if (id.equals(o.getString("po_related_orders")) && "待收货".equals(o.getString("po_status"))) {
                    o.put("po_status", "已完成");
                    o.put("po_rec_st_time", now());
                    n++;
                }
            }
            return n == 0 ? Backend.fail(400, "订单不存在或不能确认收货") : Backend.ok(null).with("msg", "确认收货成功");
        }));

        // ---- parts order lists by state (待付款, 待发货, 待收货, 售后, 已完成)
        b.on(API + "getOrderList", auth(store, (a, req) -> {
            String tab = req.param("tab", "");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject o : t(a, "parts_orders")) {
                if (!tab.equals(o.getString("po_status"))) continue;
                JSONObject r = new JSONObject(o);
                r.put("countdown", Math.max(0, o.getLongValue("po_order_time") + payMinutes * 60L - now()));
                r.put("endTime", (o.getLongValue("po_order_time") + payMinutes * 60L) * 1000);   // the pay deadline, in ms
                rows.add(r);
            }
            return Backend.ok(page(rows, req.intParam("fromIndex", 0), req.intParam("count", 10)));
        }));
        b.on(API + "cancelOrder", auth(store, (a, req) -> {
            JSONObject o = Store.find(t(a, "parts_orders"), "po_related_orders", req.param("poOrderId", ""));
            if (o == null || !"待付款".equals(o.getString("po_status"))) return Backend.fail(400, "只能取消待付款的订单");
            t(a, "parts_orders").remove(o);
            return Backend.ok(null).with("msg", "取消成功");
        }));
        // ---- payment: a stand-in that hands out pay parameters and answers unpaid
        b.on("Master/Pay/PurchaseAccessoriesAlipay", auth(store, (a, req) -> {
            String id = req.param("out_trade_no", "");
            if (Store.find(t(a, "orders"), "po_order_id", id) == null) return Backend.fail(400, "订单不存在");
            JSONObject r = new JSONObject();
            r.put("return_msg", "out_trade_no=" + id + "&subject=" + req.param("subject", "") + "&total_amount=" + orderAmount(a, id));
            return Backend.ok(r);
        }));
        b.on("Master/Pay/PurchaseAccessoriesWeChatPay", auth(store, (a, req) -> {
            String id = req.param("out_trade_no", "");
            if (Store.find(t(a, "orders"), "po_order_id", id) == null) return Backend.fail(400, "订单不存在");
            JSONObject r = new JSONObject();
            r.put("appid", "stand-in");
            r.put("mch_id", "stand-in");
            r.put("prepay_id", "prepay-" + id);
            r.put("nonce_str", Long.toHexString(store.nextId()));
            r.put("timestamp", String.valueOf(now()));
            r.put("sign", Integer.toHexString((id + r.getString("nonce_str")).hashCode()));
            return Backend.ok(r);
        }));
    }

    private JSONObject cartItem(String name, String oe, String price, int number, String icon) {
        JSONObject g = new JSONObject();
        g.put("goods_id", String.valueOf(store.nextId()));
        g.put("project_name", name);
        g.put("other", oe);
        g.put("price", price == null || price.isEmpty() ? "0" : price);
        g.put("project_number", number);
        g.put("icon", icon);
        g.put("mode_dis", "快递");
        g.put("express", "包邮");
        return g;
    }

    /** The sum of price x number over the order's rows, as text with two decimals. */
    private String orderAmount(Account a, String id) {
        double sum = 0;
        for (JSONObject o : t(a, "parts_orders")) {
            if (id.equals(o.getString("po_related_orders"))) sum += o.getDoubleValue("po_price") * Math.max(1, o.getIntValue("po_number"));
        }
        for (JSONObject o : t(a, "orders")) {
            if (id.equals(o.getString("po_order_id"))) sum += o.getDoubleValue("po_price") * o.getIntValue("po_number");
        }
        return String.format("%.2f", sum);
    }

    private static String checkAddress(Request req) {
        if (req.param("name", "").trim().isEmpty()) return "请输入收货人姓名";
        if (!req.param("phone", "").matches("1[0-9]{10}")) return "手机号码格式异常";
        if (req.param("province", "").isEmpty() || req.param("city", "").isEmpty()) return "请选择所在地区";
        if (req.param("address", "").trim().isEmpty()) return "请输入详细地址";
        return null;
    }

    /** Fills the record from the request; a new default address clears the others' flag. */
    private void fillAddress(Account a, JSONObject s, Request req) {
        int def = "1".equals(req.param("default")) ? 1 : 0;
        if (def == 1) {
            for (JSONObject o : t(a, "addresses")) o.put("sa_default", 0);
        }
        s.put("sa_name", req.param("name").trim());
        s.put("sa_phone", Long.parseLong(req.param("phone")));
        s.put("sa_province", req.param("province"));
        s.put("sa_city", req.param("city"));
        s.put("sa_district", req.param("district", ""));
        s.put("sa_address", req.param("address").trim());
        s.put("sa_default", def);
    }

    /** Removes the records whose key is one of the "@"-joined ids; returns how many went. */
    private static int remove(List<JSONObject> table, String key, String ids) {
        List<String> wanted = Arrays.asList(ids.split("@"));
        List<JSONObject> gone = new ArrayList<>();
        for (JSONObject o : table) {
            if (wanted.contains(o.getString(key))) gone.add(o);
        }
        table.removeAll(gone);
        return gone.size();
    }

    private static int count(List<JSONObject> table, String status) {
        int n = 0;
        for (JSONObject o : table) {
            if (status.equals(o.getString("po_status"))) n++;
        }
        return n;
    }

    private static List<JSONObject> page(List<JSONObject> rows, int from, int count) {
        if (from >= rows.size() || count <= 0) return new ArrayList<>();
        return rows.subList(Math.max(0, from), Math.min(rows.size(), from + count));
    }

    private static JSONObject pick(JSONObject o, String... keys) {
        JSONObject r = new JSONObject();
        for (String k : keys) r.put(k, o.get(k));
        return r;
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }
}
