/*
 * Unlike a live backend, which would hear back from real suppliers, couriers and the Alipay or
 * WeChat payment services, this code contacts no outside party. Quotes are computed here by
 * multiplying the asked price by each supplier's rate from the data file. Shipping happens only
 * when the static ship() method is called. Alipay and WeChat payments stay unpaid until setPaid()
 * is called, so the order stays 待付款 and hasRechargeStatus reports false until then.
 */
package com.zenvotro.backend.parts;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenvotro.backend.Account;
import com.zenvotro.backend.Backend;
import com.zenvotro.backend.Endpoints;
import com.zenvotro.backend.Handler;
import com.zenvotro.backend.Request;
import com.zenvotro.backend.Store;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Backend stand-in, parts B: the to-ask list with its details, inquiries made from it and their
 * quotes, cart details and orders made from the cart, order details, payment, after-sale,
 * courier companies, the car series tree and the accessories wallet password. Records are kept per
 * account in the Store tables that parts A's endpoints share ("addresses", "pending",
 * "inquiries", "cart", "parts_orders") plus "parts_payments"; parts A answers the address calls,
 * the order lists and counts, cart deletes and counts of items. Reference data (suppliers,
 * couriers, after-sale reasons, car tree) comes from data/partsb.json.
 * Suppliers and payment are outside parties: an inquiry is quoted once it is older than the data's
 * quote_delay_seconds (or when quote() is called), Alipay/WeChat payments stay unpaid until
 * setPaid() is called (a wallet payment is debited and paid at once),
 * and orders ship only when ship() is called.
 */
public class PartsBEndpoints implements Endpoints {
    static final String Q = "Master/QixiubaoApi/";
    private Backend b;

    @Override
    public void register(Backend b) {
        this.b = b;
        // the to-ask list
        on(Q + "AddPendingInquiry", (r, a) -> {
            if (r.param("projectName", "").isEmpty()) return Backend.fail(400, "配件名称不能为空");
            JSONObject o = new JSONObject(true);
            o.put("goods_id", String.valueOf(b.store().nextId()));
            o.put("datetime", (int) (System.currentTimeMillis() / 1000));
            o.put("project_name", r.param("projectName"));
            o.put("price", r.param("price", ""));
            o.put("icon", r.param("icon", ""));
            o.put("other", r.param("OME", ""));
            o.put("vinCode", r.param("vinCode", ""));
            o.put("carModelName", r.param("carModelName", ""));
            o.put("CityName", r.param("CityName", ""));
            o.put("poLocation", r.param("poLocation", ""));
            o.put("partNumber", r.param("projectNumber", ""));
            o.put("app_brands", r.param("app_brands", ""));
            o.put("project_number", 1);
            o.put("purchase_prices", r.param("price", ""));
            o.put("logo", new JSONArray());
            table(a, "pending").add(o);
            return Backend.ok(new JSONObject().fluentPut("goods_id", o.get("goods_id")));
        });
        on(Q + "pendingInquiryDetails", (r, a) -> {
            JSONObject g = Store.find(table(a, "pending"), "goods_id", r.param("goodsId"));
            return g == null ? Backend.fail(404, "记录不存在") : Backend.ok(g.clone().fluentPut("po_location", g.get("poLocation")));
        });
        // inquiries
        on(Q + "createRequireOrder", (r, a) -> {
            List<JSONObject> goods = new ArrayList<>();
            for (String id : ids(r.param("goodsId"))) {
                JSONObject g = Store.find(table(a, "pending"), "goods_id", id);
                if (g == null) return Backend.fail(404, "待询价配件不存在");
                goods.add(g);
            }
            if (goods.isEmpty()) return Backend.fail(400, "请选择询价配件");
            long now = System.currentTimeMillis() / 1000;
            for (JSONObject g : goods) {
                JSONObject o = new JSONObject(true);
                long id = b.store().nextId();
                o.put("po_id", (int) id);
                o.put("po_order_id", "XJ" + id);
                o.put("po_parts_name", g.get("project_name"));
                o.put("po_brand_mod", g.get("carModelName"));
                o.put("po_frame_num", g.get("vinCode"));
                o.put("po_other", g.get("other"));
                o.put("po_location", g.get("poLocation"));
                o.put("part_number", g.getIntValue("project_number"));
                o.put("po_img", g.get("icon"));
                o.put("po_price", g.get("price"));
                o.put("po_4s_price", g.get("price"));
                o.put("app_brands", g.get("app_brands"));
                o.put("po_quality_req", partType(r.param("partType", "0")));
                o.put("po_invoice_req", invoiceType(r.param("invoiceType", "1")));
                o.put("po_purchase_one", g.get("purchase_prices"));
                o.put("po_parts_remark", r.param("purchaseDesc", ""));
                o.put("po_inquiry_time", now);
                o.put("endTime", now + quoteDelay());
                o.put("po_status", "询价中");
                o.put("Figures", figures(r.param("attachPicture", "")));
                o.put("logo", new JSONArray());
                o.put("quote", new JSONArray());
                table(a, "inquiries").add(o);
                table(a, "pending").remove(g);
            }
            return Backend.ok(null);
        });
        on(Q + "inquiryOrderList", (r, a) -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject o : inquiries(a)) {
                if (r.param("type", "").equals(o.getString("po_status"))) out.add(listRow(o));
            }
            return Backend.ok(page(out, r.intParam("from_index", 0), r.intParam("count", 10)));
        });
        on(Q + "inquiryOrderDetails", (r, a) -> {
            JSONObject o = inquiry(a, r.param("poOrderId"));
            if (o == null) return Backend.fail(404, "询价单不存在");
            JSONObject d = o.clone();
            d.put("countdown", Math.max(0, o.getLongValue("endTime") - System.currentTimeMillis() / 1000));
            d.put("po_time_quotes", o.getLongValue("endTime"));
            String pq = r.param("pqId");
            if (pq != null) {
                JSONObject q = quoteOf(o, pq);
                if (q == null) return Backend.fail(404, "报价不存在");
                d.put("pq_quote_price", q.get("pq_quote_price"));
                d.put("quotation", q.get("quotation"));
                d.put("msg", q.get("msg"));
                d.put("recommend", q.get("recommend"));
                d.put("invoice", o.get("po_invoice_req"));
            }
            return Backend.ok(d);
        });
        on(Q + "quotationAgency", (r, a) -> {
            JSONObject o = inquiry(a, r.param("poOrderId"));
            if (o == null) return Backend.fail(404, "询价单不存在");
            JSONObject d = listRow(o);
            d.put("po_status", o.get("po_status"));
            d.put("quote", o.get("quote"));
            return Backend.ok(d);
        });
        // cart
        on(Q + "addCartNew", (r, a) -> {
            JSONObject o = inquiry(a, r.param("poOrderId"));
            JSONObject q = o == null ? null : quoteOf(o, r.param("pqId"));
            if (q == null) return Backend.fail(404, "报价不存在");
            JSONObject g = Store.find(table(a, "cart"), "pq_quote_id", q.getIntValue("pq_id"));
            if (g == null) {
                g = new JSONObject(true);
                g.put("goods_id", String.valueOf(b.store().nextId()));
                g.put("project_number", 1);
                g.put("price", q.get("pq_quote_price"));
                g.put("pq_quote_price", q.get("pq_quote_price"));
                g.put("pq_quote_id", q.getIntValue("pq_id"));
                g.put("pq_part_type", q.get("pq_part_type"));
                g.put("pq_brand_name", q.get("quotation"));
                g.put("project_name", o.get("po_parts_name"));
                g.put("icon", o.get("po_img"));
                g.put("po_brand_mod", o.get("po_brand_mod"));
                g.put("po_frame_num", o.get("po_frame_num"));
                g.put("pq_oe", o.get("po_other"));
                g.put("other", o.get("po_other"));
                g.put("app_brands", o.get("app_brands"));
                g.put("po_location", o.get("po_location"));
                g.put("po_part_number", o.get("part_number"));
                g.put("po_4s_price", o.get("po_4s_price"));
                g.put("po_quality_req", o.get("po_quality_req"));
                g.put("po_invoice_req", o.get("po_invoice_req"));
                g.put("po_order_id", o.get("po_order_id"));
                g.put("logo", o.get("logo"));
                table(a, "cart").add(g);
            }
            return Backend.ok(new JSONObject().fluentPut("goods_id", g.get("goods_id")));
        });
        on(Q + "getCartNew", (r, a) -> {
            List<JSONObject> t = table(a, "cart");
            if ("list".equals(r.param("type"))) return Backend.ok(t);
            int sum = 0;
            for (JSONObject g : t) sum += g.getIntValue("project_number");
            return Backend.ok(new JSONObject().fluentPut("sum", sum));
        });
        on(Q + "shopCartDetails", (r, a) -> found(Store.find(table(a, "cart"), "goods_id", r.param("goodsId"))));
        on(Q + "confirmOrderProductInformation", (r, a) -> {
            List<JSONObject> out = new ArrayList<>();
            for (String id : ids(r.param("goodsIdArr"))) {
                JSONObject g = Store.find(table(a, "cart"), "goods_id", id);
                if (g == null) return Backend.fail(404, "购物车配件不存在");
                out.add(g);
            }
            return Backend.ok(out);
        });

        // orders
        on(Q + "submitOrders", (r, a) -> {
            JSONObject addr = Store.find(table(a, "addresses"), "sa_id", r.intParam("saId", -1));
            if (addr == null) return Backend.fail(400, "请选择收货地址");
            if (r.param("userLogistics", "").isEmpty()) return Backend.fail(400, "请选择物流公司");
            JSONArray items = new JSONArray();
            BigDecimal total = BigDecimal.ZERO;
            JSONObject first = null;
            for (String id : ids(r.param("goodsIdArr"))) {
                JSONObject g = Store.find(table(a, "cart"), "goods_id", id);
                if (g == null) return Backend.fail(404, "购物车配件不存在");
                if (first == null) first = g;
                JSONObject p = new JSONObject(true);
                p.put("oid", g.get("goods_id"));
                p.put("po_parts_name", g.get("project_name"));
                p.put("po_quality_req", g.get("pq_part_type"));
                p.put("po_purchase_one", g.get("price"));
                p.put("po_other", g.get("other"));
                p.put("po_number", g.getIntValue("project_number"));
                items.add(p);
                total = total.add(new BigDecimal(g.getString("price")).multiply(new BigDecimal(g.getIntValue("project_number"))));
            }
            if (first == null) return Backend.fail(400, "请选择配件");
            long id = b.store().nextId();
            JSONObject o = new JSONObject(true);
            o.put("po_related_orders", String.format("PJ%013d", id));
            o.put("po_status", "待付款");
            o.put("order_type", 1);
            o.put("po_order_time", System.currentTimeMillis() / 1000);
            o.put("po_add_time", o.get("po_order_time"));
            o.put("po_user_logistics", r.param("userLogistics"));
            o.put("po_deli_method", 1);
            o.put("po_name", addr.get("sa_name"));
            o.put("po_phone", addr.get("sa_phone"));
            o.put("po_address", addr.getString("sa_province") + addr.getString("sa_city") + addr.getString("sa_district") + addr.getString("sa_address"));
            o.put("nickname", "配件商城");
            o.put("all_price", total.toPlainString());
            o.put("ru_price", ""); // no reduction on a cart order
            o.put("po_price", total.toPlainString());
            o.put("po_parts_name", first.get("project_name"));
            o.put("po_quality_req", first.get("pq_part_type") == null ? null : partType(first.getString("pq_part_type")));
            o.put("po_brand_mod", first.get("po_brand_mod"));
            o.put("po_frame_num", first.get("po_frame_num"));
            o.put("po_img", first.get("icon"));
            o.put("project_list", items);
            o.put("After_pictures", new JSONArray());
            o.put("po_platform_state", "");
            table(a, "parts_orders").add(o);
            for (String gid : ids(r.param("goodsIdArr"))) table(a, "cart").remove(Store.find(table(a, "cart"), "goods_id", gid));
            JSONObject c = new JSONObject(true);
            c.put("success_order", o.get("po_related_orders"));
            c.put("total_price", total.toPlainString());
            c.put("origin_price", total.toPlainString());
            c.put("customer_service", b.data("partsb").getString("customer_service"));
            return Backend.ok(c);
        });
        on(Q + "orderDetails", (r, a) -> found(order(a, r.param("poRelatedOrders"))));
        on(Q + "refundAfterSalesReasons", (r, a) -> {
            JSONArray reasons = b.data("partsb").getJSONObject("after_sale_reasons").getJSONArray(r.param("type", ""));
            return Backend.ok(reasons == null ? new JSONArray() : reasons);
        });
        on(Q + "chooseAccessoriesAfterSale", (r, a) -> {
            JSONObject o = order(a, r.param("poRelatedOrders"));
            if (o == null) return Backend.fail(404, "订单不存在");
            BigDecimal money = BigDecimal.ZERO;
            for (String pair : ids(r.param("oidNumber"))) {
                String[] p = pair.split(":");
                JSONObject item = Store.find(listOf(o.getJSONArray("project_list")), "oid", p[0]);
                int n = p.length > 1 ? Integer.parseInt(p[1]) : 0;
                if (item == null || n < 1 || n > item.getIntValue("po_number")) return Backend.fail(400, "售后数量不正确");
                money = money.add(new BigDecimal(item.getString("po_purchase_one")).multiply(new BigDecimal(n)));
            }
            if (money.signum() == 0) return Backend.fail(400, "请选择申请售后的配件");
            return Backend.ok(new JSONObject().fluentPut("return_money", money.toPlainString()));
        });
        on(Q + "applyAfterSales", (r, a) -> {
            JSONObject o = order(a, r.param("poOrderId"));
            if (o == null) return Backend.fail(404, "订单不存在");
            String s = o.getString("po_status");
            if (!"待收货".equals(s) && !"已完成".equals(s) && !"待发货".equals(s)) return Backend.fail(400, "该订单不能申请售后");
            if (r.param("afterRea", "").isEmpty()) return Backend.fail(400, "请选择售后原因");
            o.put("po_before_after_status", s);
            o.put("po_status", "售后");
            o.put("po_after_type", r.param("afterType"));
            o.put("po_after_rea", r.param("afterRea"));
            o.remove("po_return_com"); // a new after-sale starts without the earlier one's return courier
            o.remove("po_return_num");
            o.put("po_return_des", r.param("returnDes", ""));
            o.put("po_refund_money", r.param("refundMoney", ""));
            o.put("po_sale_sub_time", System.currentTimeMillis() / 1000);
            o.put("po_platform_state", "");
            o.put("After_pictures", figures(r.param("photoData", "")));
            return Backend.ok(null);
        });
        on(Q + "ApplicationPlatformIntervention", (r, a) -> {
            JSONObject o = order(a, r.param("poOrderId"));
            if (o == null || !"售后".equals(o.getString("po_status"))) return Backend.fail(400, "订单不在售后中");
            if (r.param("platformRea", "").isEmpty()) return Backend.fail(400, "请填写申请原因");
            o.put("po_platform_state", "平台介入中");
            o.put("po_platform_rea", r.param("platformRea"));
            return Backend.ok(null);
        });
        on(Q + "AfterSaleCompleted", (r, a) -> {
            JSONObject o = order(a, r.param("poOrderId"));
            if (o == null || !"售后".equals(o.getString("po_status"))) return Backend.fail(400, "订单不在售后中");
            o.put("po_status", "已完成");
            o.put("po_after_com", System.currentTimeMillis() / 1000);
            return Backend.ok(null);
        });
        on(Q + "fillExpressInfo", (r, a) -> {
            JSONObject o = order(a, r.param("poOrderId"));
            if (o == null) return Backend.fail(404, "订单不存在");
            if (r.param("returnCom", "").isEmpty() || r.param("returnNum", "").isEmpty()) return Backend.fail(400, "请填写快递信息");
            o.put("po_return_com", r.param("returnCom"));
            o.put("po_return_num", r.param("returnNum"));
            return Backend.ok(null);
        });
        on("Master/LogisticsCompany/listCompanies", (r, a) -> {
            JSONArray all = b.data("partsb").getJSONArray("post_companies");
            List<JSONObject> list = new ArrayList<>(), hot = new ArrayList<>();
            for (int i = 0; i < all.size(); i++) {
                JSONObject c = all.getJSONObject(i);
                JSONObject row = new JSONObject(true);
                row.put("lc_name", c.get("lc_name"));
                row.put("lc_initials", c.get("lc_initials"));
                list.add(row);
                if (c.getBooleanValue("hot")) hot.add(row.clone());
            }
            list.sort((x, y) -> x.getString("lc_initials").compareTo(y.getString("lc_initials")));
            JSONObject extra = new JSONObject();
            extra.put("hot", hot);
            return Backend.ok(list, extra);
        });

        // payment: Alipay/WeChat stay unpaid until setPaid
        on("accessoriesOrder/getOrderPaymentAmount", (r, a) -> {
            JSONObject o = order(a, r.param("orderId"));
            if (o == null) return Backend.fail(404, "订单不存在");
            if (!"待付款".equals(o.getString("po_status"))) return Backend.fail(400, "订单已支付");
            if (payLeft(o) == 0) return Backend.fail(406, "订单已过期");
            return Backend.ok(List.of(new JSONObject().fluentPut("totalAmount", new BigDecimal(o.getString("all_price")))));
        });
        on("accessoriesOrder/payment", (r, a) -> {
            JSONObject o = order(a, r.param("orderId"));
            if (o == null) return Backend.fail(404, "订单不存在");
            if (!"待付款".equals(o.getString("po_status"))) return Backend.fail(400, "订单已支付");
            String type = r.param("type", "");
            if ("ACCESSORIES_BALANCE".equals(type)
                    && new BigDecimal(o.getString("all_price")).compareTo(new BigDecimal(wallet(a).getString("amdMoneyAll"))) > 0) {
                return Backend.fail(400, "配件交易钱包余额不足");
            }
            JSONObject p = new JSONObject(true);
            p.put("payTypeId", type);
            p.put("outTradeNo", r.param("outTradeNo", ""));
            p.put("tradeNO", "T" + b.store().nextId());
            // The QR code for YPL_ALIPAY is built locally from the trade number and is not a code
            // issued by Alipay, so scanning it cannot pay anything; every other payment type gets
            // an empty string.
            p.put("qrCode", "YPL_ALIPAY".equals(type) ? "stand-in://qr/" + p.getString("tradeNO") : "");
            p.put("orderId", o.get("po_related_orders"));
            p.put("paid", false);
            table(a, "parts_payments").add(p);
            if ("ACCESSORIES_BALANCE".equals(type)) { // the wallet is the platform's own: debited and paid at once
                a.put("amd_money", new BigDecimal(wallet(a).getString("amdMoneyAll")).subtract(new BigDecimal(o.getString("all_price"))).toPlainString());
                setPaid(b, a, o.getString("po_related_orders"));
            }
            return Backend.ok(p);
        });
        on("accessoriesAccount/hasRechargeStatus", (r, a) -> {
            String id = r.param("outTradeNo", "");
            JSONObject order = order(a, id);
            boolean paid = order != null && order.getBooleanValue("paid"); // by anyone, e.g. help-me-pay
            for (JSONObject p : table(a, "parts_payments")) {
                if ((id.equals(p.getString("outTradeNo")) || id.equals(p.getString("orderId"))) && p.getBooleanValue("paid")) paid = true;
            }
            return Backend.ok(List.of(new JSONObject().fluentPut("tradeStatus", String.valueOf(paid))));
        });
        on("accessoriesAccount/accessoriesAmount", (r, a) -> Backend.ok(wallet(a)));
        on("accessoriesAccount/hasAmdPasswordIsEmpty", (r, a) -> Backend.ok(new JSONObject().fluentPut("status", a.getString("amd_password") != null)));
        on("accessoriesAccount/confirmAccessoriesPassword", (r, a) -> {
            String pwd = a.getString("amd_password");
            return Backend.ok(new JSONObject().fluentPut("status", pwd != null && pwd.equals(r.param("password"))));
        });
        on("users/amc_money_pwd", (r, a) -> {
            String p1 = r.param("merchants_pwd", ""), p2 = r.param("re_merchants_pwd", "");
            if (!p1.matches("\\d{6}")) return Backend.fail(400, "支付密码为6位数字");
            if (!p1.equals(p2)) return Backend.fail(400, "两次输入的密码不一致");
            if (!b.store().useCode(a.phone(), r.param("code"), r.param("codeid"))) return Backend.fail(400, "验证码错误");
            a.put("amd_password", p1);
            return Backend.ok(null);
        });

        // car series tree: qLevel 1 brands, 2 series of a brand, 3 years of a series, 4 models of a year
        on(Q + "getBrandCarSeriesYear", (r, a) -> {
            int level = r.intParam("qLevel", 1);
            JSONArray nodes = b.data("partsb").getJSONArray("car_tree");
            String[] kids = {null, "series", "years", "models"};
            for (int l = 1; l < level - 1; l++) {
                JSONArray next = new JSONArray();
                for (int i = 0; i < nodes.size(); i++) next.addAll(nodes.getJSONObject(i).getJSONArray(kids[l]));
                nodes = next;
            }
            if (level > 1) {
                JSONObject parent = Store.find(listOf(nodes), "q_id", r.intParam("lastId", -1));
                if (parent == null) return Backend.ok(new JSONArray());
                nodes = parent.getJSONArray(kids[level - 1]);
            }
            JSONArray out = new JSONArray();
            for (int i = 0; i < nodes.size(); i++) {
                JSONObject row = nodes.getJSONObject(i).clone();
                row.put("last_id", row.get("q_id"));
                if (level < 4) row.remove(kids[level]);
                if (level == 4 && r.param("carYear") != null) row.put("q_car_year", r.param("carYear"));
                out.add(row);
            }
            return Backend.ok(out);
        });
        // part search by name or OE number within the car's catalogue, and a part's pictures
        on(Q + "searchByNameOrOENumber", (r, a) -> {
            String kw = r.param("keyword", "").trim();
            if (kw.isEmpty()) return Backend.fail(400, "请输入配件名称");
            JSONArray out = new JSONArray();
            for (JSONObject group : listOf(b.data("partsb").getJSONArray("parts_catalog"))) {
                boolean hit = group.getString("caption").contains(kw);
                for (JSONObject part : listOf(group.getJSONArray("child"))) {
                    hit |= part.getString("caption").contains(kw) || part.getString("partnum").equalsIgnoreCase(kw);
                }
                if (hit) out.add(group);
            }
            String vin = r.param("vin", "");
            String brand = b.data("partsb").getJSONObject("vin_brands").getString(vin.length() >= 3 ? vin.substring(0, 3).toUpperCase() : "");
            JSONObject result = new JSONObject(true).fluentPut("brand_name", brand == null ? "" : brand).fluentPut("list", out);
            return Backend.ok(new JSONObject().fluentPut("result", result));
        });
        on(Q + "findApplicableModelsFindInModelGetParts", (r, a) -> {
            for (JSONObject group : listOf(b.data("partsb").getJSONArray("parts_catalog"))) {
                JSONObject part = Store.find(listOf(group.getJSONArray("child")), "partnum", r.param("partnum"));
                if (part != null) {
                    JSONArray images = new JSONArray();
                    images.add(new JSONObject().fluentPut("pic_url", b.baseUrl() + "img/parts/" + part.getString("partnum") + ".png"));
                    return Backend.ok(new JSONObject().fluentPut("image_info", images));
                }
            }
            return Backend.fail(404, "未找到该配件的图片");
        });
        on(Q + "vinGroup", (r, a) -> {
            JSONObject o = Backend.ok(null);
            o.put("classify_data", b.data("partsb").getJSONArray("classify_data"));
            return o;
        });
    }

    // ---- for tests and the stand-in's own clock: the outside parties ----

    /** The supplier side: quotes the inquiry from data/partsb.json's suppliers, or ends it unquoted. */
    public static void quote(Backend b, Account a, String poOrderId) {
        JSONObject o = Store.find(b.store().table(a, "inquiries"), "po_order_id", poOrderId);
        if (o != null) quote(b, o);
    }

    /** The payment side: marks the order's payments paid and the order waiting for shipping. */
    public static void setPaid(Backend b, Account a, String orderId) {
        JSONObject o = Store.find(b.store().table(a, "parts_orders"), "po_related_orders", orderId);
        if (o == null) return;
        for (JSONObject p : b.store().table(a, "parts_payments")) {
            if (orderId.equals(p.getString("orderId"))) p.put("paid", true);
        }
        o.put("paid", true);
        o.put("po_status", "待发货");
        o.put("po_pay_time", System.currentTimeMillis() / 1000);
    }

    /** The supplier side: ships a paid order with the courier number given. */
    public static void ship(Backend b, Account a, String orderId, String number) {
        JSONObject o = Store.find(b.store().table(a, "parts_orders"), "po_related_orders", orderId);
        if (o == null || !"待发货".equals(o.getString("po_status"))) return;
        o.put("po_status", "待收货");
        o.put("po_shipment_num", number);
        o.put("delivery_time", System.currentTimeMillis() / 1000);
    }

    private static void quote(Backend b, JSONObject o) {
        if (!"询价中".equals(o.getString("po_status"))) return;
        JSONArray quotes = new JSONArray();
        String price = o.getString("po_price");
        JSONArray suppliers = b.data("partsb").getJSONArray("suppliers");
        if (price != null && price.matches("\\d+(\\.\\d+)?") && new BigDecimal(price).signum() > 0) {
            for (int i = 0; i < suppliers.size(); i++) {
                JSONObject s = suppliers.getJSONObject(i);
                JSONObject q = new JSONObject(true);
                q.put("pq_id", (int) b.store().nextId());
                q.put("pq_quote_price", new BigDecimal(price).multiply(s.getBigDecimal("rate")).setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
                q.put("pq_classify", s.get("classify"));
                q.put("pq_part_type", s.get("part_type"));
                q.put("quotation", s.get("name"));
                q.put("msg", s.get("msg"));
                q.put("recommend", i == 0 ? 1 : 0);
                quotes.add(q);
            }
        }
        o.put("quote", quotes);
        o.put("po_status", quotes.isEmpty() ? "报价结束" : "已报价");
    }

    // ---- helpers ----

    private interface AccountHandler {
        Object handle(Request r, Account a) throws Exception;
    }

    private void on(String path, AccountHandler h) {
        Handler handler = r -> {
            Account a = r.account();
            return a == null ? Backend.expired() : h.handle(r, a);
        };
        b.on(path, handler);
    }

    private List<JSONObject> table(Account a, String name) {
        return b.store().table(a, name);
    }

    private List<JSONObject> inquiries(Account a) {
        List<JSONObject> t = table(a, "inquiries");
        long now = System.currentTimeMillis() / 1000;
        for (JSONObject o : t) {
            if (now >= o.getLongValue("endTime")) quote(b, o);
        }
        return t;
    }

    private JSONObject inquiry(Account a, String poOrderId) {
        return Store.find(inquiries(a), "po_order_id", poOrderId);
    }

    private static JSONObject quoteOf(JSONObject inquiry, String pqId) {
        return Store.find(listOf(inquiry.getJSONArray("quote")), "pq_id", pqId == null ? -1 : Integer.parseInt(pqId));
    }

    private JSONObject order(Account a, String id) {
        return Store.find(table(a, "parts_orders"), "po_related_orders", id);
    }

    /** The business wallet's balance: what is kept (amd_money), else the data file's opening balance. */
    static String balance(Backend b, Account a) {
        return a.getString("amd_money") != null ? a.getString("amd_money") : b.data("partsb").getString("wallet_balance");
    }

    private JSONObject wallet(Account a) {
        JSONObject w = new JSONObject(true);
        String all = balance(b, a);
        w.put("amdMoneyAll", all);
        w.put("amdMoneyAbal", all);
        w.put("amdMoneyNbal", "0");
        w.put("amdMoneyLocked", "0");
        w.put("customer_service", b.data("partsb").getString("customer_service"));
        // the business wallet (mine B) reads these: a staff member's own login, and whether top-up plans exist
        boolean staff = false;
        for (Account o : b.store().accounts()) staff |= o != a && Store.find(b.store().table(o, "staff"), "phone", a.getString("phone")) != null;
        w.put("mainAccountInfo", new JSONObject().fluentPut("isStaffAccount", staff).fluentPut("accountAmount", all));
        w.put("masterAmdMoneyPlanStatus", !b.data("mineb").getJSONArray("topUp").isEmpty());
        return w;
    }

    private long payLeft(JSONObject o) {
        if (!"待付款".equals(o.getString("po_status"))) return 0;
        return Math.max(0, o.getLongValue("po_order_time") + payMinutes() * 60L - System.currentTimeMillis() / 1000);
    }

    private int payMinutes() {
        return b.data("partsb").getIntValue("pay_minutes");
    }

    private long quoteDelay() {
        return b.data("partsb").getLongValue("quote_delay_seconds");
    }

    private static JSONObject listRow(JSONObject o) {
        JSONObject row = new JSONObject(true);
        for (String k : new String[]{"po_id", "po_order_id", "po_parts_name", "po_brand_mod", "po_frame_num", "po_other",
                "po_quality_req", "po_img", "po_inquiry_time", "endTime"}) {
            row.put(k, o.get(k));
        }
        row.put("countdown", Math.max(0, o.getLongValue("endTime") - System.currentTimeMillis() / 1000));
        row.put("number_quotes", o.getJSONArray("quote").size());
        JSONArray q = o.getJSONArray("quote");
        row.put("po_quote_id", q.isEmpty() ? "" : String.valueOf(q.getJSONObject(0).get("pq_id")));
        return row;
    }

    private static Object found(JSONObject o) {
        return o == null ? Backend.fail(404, "记录不存在") : Backend.ok(o);
    }

    private static List<String> ids(String joined) {
        List<String> out = new ArrayList<>();
        if (joined == null) return out;
        for (String s : joined.split("[@,]")) if (!s.trim().isEmpty()) out.add(s.trim());
        return out;
    }

    private static List<JSONObject> page(List<JSONObject> all, int from, int count) {
        return all.subList(Math.min(from, all.size()), Math.min(all.size(), from + Math.max(count, 0)));
    }

    private static List<JSONObject> listOf(JSONArray arr) {
        List<JSONObject> out = new ArrayList<>();
        if (arr != null) for (int i = 0; i < arr.size(); i++) out.add(arr.getJSONObject(i));
        return out;
    }

    private static JSONArray figures(String photos) {
        JSONArray out = new JSONArray();
        for (String url : ids(photos)) {
            out.add(new JSONObject(true).fluentPut("photo_id", String.valueOf(out.size() + 1)).fluentPut("img", url).fluentPut("title", ""));
        }
        return out;
    }

    /** The quality code (0 any, 1 原厂件, 2 拆车件, 3 品牌件, 4 其他, 5 副厂件) of the first kind ticked. */
    static String partType(String kinds) {
        List<String> names = java.util.Arrays.asList("原厂件", "拆车件", "品牌件", "其他", "副厂件");
        return String.valueOf(names.indexOf(kinds.split(",")[0].trim()) + 1);
    }

    /** The invoice code (0 none, 1 普通发票, 2 电子发票) of the app's invoiceType (1 none, 2 普通发票). */
    private static String invoiceType(String code) {
        return "2".equals(code) ? "1" : "3".equals(code) ? "2" : "0";
    }
}
