package com.zenvotro.backend.parts;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenvotro.backend.Account;
import com.zenvotro.backend.Backend;
import com.zenvotro.backend.Endpoints;
import com.zenvotro.backend.Handler;
import com.zenvotro.backend.Request;
import com.zenvotro.backend.Store;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Backend stand-in for the parts orders (pay, receive, complete, refund or exchange, platform
 * help), the special install orders (list, detail, complete, price difference, deposit, photos,
 * projects and products, parcels and returns) and the offers (lists by state, search, details,
 * pick-up code, quotes, parts and logistics). Each account starts with the orders of
 * data/orders.json; what the app sends changes that account's copy, and lists and details are read
 * back from it.
 */
public class PartsOrdersEndpoints implements Endpoints {
    private static final String PO = "appv6/accessoriesOrder/userAccessoriesOrder/";
    private static final String MO = "appv4/Master/MaintenanceOffer/";

    private Backend b;
    private JSONObject data;

    @Override
    public void register(Backend backend) {
        b = backend;
        data = b.data("orders");

        // ---- parts orders
        b.on(PO + "getToBePaid", req -> page(req, orders(req, "wait"), this::waitItem));
        b.on(PO + "getToBeReceived", req -> page(req, orders(req, "received"), this::listItem));
        b.on(PO + "getCompletesOrder", req -> page(req, orders(req, "complete"), this::listItem));
        b.on(PO + "getRefundOrder", req -> {
            List<JSONObject> refunds = new ArrayList<>();
            for (JSONObject o : table(req, "partsOrders", "partsOrders")) {
                JSONObject item = listItem(o);
                JSONArray goods = new JSONArray();
                for (Object g : o.getJSONArray("goods")) {
                    if (((JSONObject) g).getJSONObject("refund") != null) goods.add(goodsOut((JSONObject) g, o));
                }
                if (!goods.isEmpty()) refunds.add(item.fluentPut("goods", goods));
            }
            return page(req, refunds, o -> o);
        });
        b.on(PO + "getPartyOrderDetail", req -> {
            JSONObject o = order(req, req.param("uniqueOrderId"));
            if (o == null) o = Store.find(table(req, "partsOrders", "partsOrders"), "relatedOrders", req.param("relatedOrders"));
            return o == null ? Backend.fail(400, "订单不存在") : Backend.ok(arr(detail(o)));
        });
        b.on(PO + "getPartyOrderLogistics", req -> {
            JSONObject o = Store.find(table(req, "partsOrders", "partsOrders"), "relatedOrders", req.param("relatedOrders"));
            if (o == null) return Backend.fail(400, "订单不存在");
            return Backend.ok(arr(new JSONObject().fluentPut("method", o.getIntValue("poDeliMethod"))
                    .fluentPut("name", o.getString("shopName")).fluentPut("logistics", o.getString("logistics"))
                    .fluentPut("shipmentNum", o.getString("shipmentNum")).fluentPut("deliveryTime", o.getString("shipTime"))
                    .fluentPut("address", data.getJSONObject("merchantAddress").getString("address"))));
        });
        b.on(PO + "confirmReceipt", req -> {
            JSONObject o = Store.find(table(req, "partsOrders", "partsOrders"), "relatedOrders", req.param("relatedOrders"));
            if (o == null || !"received".equals(o.getString("state"))) return Backend.fail(400, "该订单不能确认收货");
            o.put("state", "complete");
            o.put("completeTime", now());
            return Backend.ok(null).with("msg", "确认收货成功");
        });
        b.on(PO + "refund/request", req -> {
            JSONObject g = goods(req, req.param("poOrderId"));
            if ("GET".equals(req.method)) {
                if (g == null) return Backend.fail(400, "配件不存在");
                JSONObject o = orderOf(req, g.getString("poOrderId"));
                return Backend.ok(arr(new JSONObject().fluentPut("shopName", o.getString("shopName"))
                        .fluentPut("goods", goodsOut(g, o)).fluentPut("address", data.getJSONObject("merchantAddress"))
                        .fluentPut("select", data.getJSONArray("refundSelect"))));
            }
            JSONObject r = req.json();
            g = r == null ? null : goods(req, r.getString("poOrderId"));
            if (g == null) return Backend.fail(400, "配件不存在");
            int type = r.getIntValue("type");
            if (type < 1 || type > 3) return Backend.fail(400, "售后类型错误");
            int num = r.getIntValue("num");
            if (num < 1 || num > g.getIntValue("num")) return Backend.fail(400, "数量错误");
            if (g.getJSONObject("refund") != null && !"3".equals(g.getJSONObject("refund").getString("status"))) {
                return Backend.fail(400, "已申请售后，请勿重复提交");
            }
            r.put("status", "0");
            r.put("saleSubTime", now());
            g.put("refund", r);
            g.put("status", type == 1 ? "换货中" : type == 2 ? "退款中" : "退货退款中");
            return Backend.ok(null).with("msg", "提交成功");
        });
        b.on(PO + "refund/detail", req -> {
            JSONObject g = goods(req, req.param("poOrderId"));
            if (g == null || g.getJSONObject("refund") == null) return Backend.fail(400, "售后不存在");
            JSONObject r = g.getJSONObject("refund");
            int type = r.getIntValue("type");
            JSONObject merchant = new JSONObject().fluentPut("receiptAddress", data.getJSONObject("merchantAddress"))
                    .fluentPut("intReply", r.getString("intReply"))
                    .fluentPut("rejectType", r.getString("rejectType")).fluentPut("rejectTheReason", r.getString("rejectTheReason"));
            if (r.getString("returnNum") != null) {
                merchant.put("logistics", new JSONObject().fluentPut("name", r.getString("returnCom"))
                        .fluentPut("number", r.getString("returnNum")).fluentPut("status", 1));
            }
            Account a = req.account();
            return Backend.ok(arr(new JSONObject().fluentPut("status", r.getString("status")).fluentPut("afterType", type)
                    .fluentPut("afterTypeStr", type == 1 ? "换货" : type == 2 ? "仅退款" : "退货退款")
                    .fluentPut("countdown", 86400).fluentPut("interventionType", r.getIntValue("interventionType"))
                    .fluentPut("user", new JSONObject().fluentPut("nickname", a == null ? "" : a.getString("nickname"))
                            .fluentPut("phone", a == null ? "" : a.phone()))
                    .fluentPut("goods", goodsOut(g, orderOf(req, g.getString("poOrderId")))).fluentPut("merchant", merchant)
                    .fluentPut("refundDetail", new JSONObject().fluentPut("orderId", g.getString("poOrderId"))
                            .fluentPut("num", r.getIntValue("num")).fluentPut("price", g.getDoubleValue("price") * r.getIntValue("num"))
                            .fluentPut("remark", r.getString("remark")).fluentPut("saleSubTime", r.getString("saleSubTime"))
                            .fluentPut("rejectTime", r.getString("rejectTime")))));
        });
        b.on(PO + "refund/submitLogistics", req -> {
            JSONObject r = refund(req);
            if (r == null) return Backend.fail(400, "售后不存在");
            if (blank(req.param("returnCom")) || blank(req.param("returnNum"))) return Backend.fail(400, "请填写物流公司和单号");
            r.put("returnCom", req.param("returnCom"));
            r.put("returnNum", req.param("returnNum"));
            return Backend.ok(null).with("msg", "提交成功");
        });
        b.on(PO + "refund/requestPlatform", req -> {
            if ("GET".equals(req.method)) {
                JSONObject r = refund(req);
                if (r == null || r.getJSONObject("platform") == null) return Backend.fail(400, "未申请平台介入");
                return Backend.ok(arr(r.getJSONObject("platform")));
            }
            JSONObject p = req.json();
            JSONObject g = p == null ? null : goods(req, p.getString("poOrderId"));
            JSONObject r = g == null ? null : g.getJSONObject("refund");
            if (r == null) return Backend.fail(400, "售后不存在");
            if (blank(p.getString("remark"))) return Backend.fail(400, "请填写申请说明");
            p.put("platformRea", p.getString("remark"));
            p.put("status", "0");
            p.put("platIntTime", now());
            r.put("platform", p);
            r.put("interventionType", 1);
            r.put("status", "6");
            return Backend.ok(null).with("msg", "提交成功");
        });
        b.on(PO + "refund/repeatRequest", req -> {
            JSONObject g = goods(req, req.param("poOrderId"));
            if (g == null || g.getJSONObject("refund") == null) return Backend.fail(400, "售后不存在");
            JSONObject r = g.getJSONObject("refund");
            if (!"4".equals(r.getString("status"))) return Backend.fail(400, "该售后不能重新申请");
            // resubmitted: the refused refund waits for the merchant again
            r.put("status", "0");
            r.put("saleSubTime", now());
            for (String k : new String[]{"rejectType", "rejectTheReason", "rejectTime"}) r.remove(k);
            return Backend.ok(null).with("msg", "提交成功");
        });

        // ---- special (install) orders
        b.on("appv9/Order/list", req -> {
            int status = req.intParam("status", 0);
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject o : table(req, "special", "specialOrders")) {
                if (status == 100 ? o.getIntValue("return_order") != -1 : o.getIntValue("status_code") == status) list.add(o);
            }
            return page(req, list, o -> o);
        });
        for (Object so : data.getJSONArray("specialOrders")) {
            String no = ((JSONObject) so).getString("order_no");
            b.on("appv9/Order/detail/" + no, req -> {
                JSONObject o = special(req, no);
                JSONArray services = o.getJSONArray("services");
                double sum = 0;
                for (Object s : services) sum += ((JSONObject) s).getDoubleValue("price") * ((JSONObject) s).getIntValue("num");
                return Backend.ok(arr(new JSONObject().fluentPut("header", copy(o)).fluentPut("car", copy(o)
                                .fluentPut("owner_name", o.getString("nickname")).fluentPut("owner_phone", o.getString("phone"))
                                .fluentPut("imags", arr("")))
                        .fluentPut("times", copy(o)).fluentPut("remarks", new JSONObject().fluentPut("owner", o.getString("remarks")))
                        .fluentPut("sum", String.format("%.2f", sum)).fluentPut("services", copy(services)).fluentPut("profit", new JSONArray())
                        .fluentPut("footer", new JSONObject().fluentPut("no", no).fluentPut("create_time", o.getString("schedule_date"))
                                .fluentPut("gap_time", o.getString("gap_time")))
                        .fluentPut("button", new JSONObject().fluentPut("gap_status_code", o.getIntValue("gap_status_code"))
                                .fluentPut("dep_status_code", o.getIntValue("dep_status_code")).fluentPut("logistics_id", o.getString("logistics_id")))
                        .fluentPut("oldandnew_pics", o.getString("oldandnew_pics"))));
            });
            b.on("appv9/Order/priceDifferenceDetail/" + no, req -> bill(special(req, no).getJSONObject("gap")));
            b.on("appv9/Order/depositDetail/" + no, req -> bill(special(req, no).getJSONObject("deposit")));
            // the projects that can be added to this order
            b.on("appv9/Order/projects/" + no, req -> Backend.ok(data.getJSONArray("specialProjects")));
        }
        b.on("appv9/Order/complete", req -> {
            JSONObject o = special(req, req.param("order_no"));
            if (o == null || o.getIntValue("status_code") != 70) return Backend.fail(400, "该订单不能完工");
            o.put("status_code", 80);
            o.put("status_name", "已完成");
            return Backend.ok(null).with("msg", "完工成功");
        });
        b.on("appv9/Order/priceDifference", req -> {
            JSONObject o = special(req, req.param("order_no"));
            if (o == null) return Backend.fail(400, "订单不存在");
            String money = req.param("money", "");
            if (!money.matches("\\d+(\\.\\d+)?") || Double.parseDouble(money) <= 0) return Backend.fail(400, "请输入补差金额");
            o.put("gap", newBill(o, money, req.param("reason")));
            o.put("gap_status_code", 1);
            o.put("gap_time", now());
            return Backend.ok(null).with("msg", "补差价订单已生成");
        });
        b.on("appv9/Order/deposit", req -> {
            JSONObject o = special(req, req.param("order_no"));
            if (o == null) return Backend.fail(400, "订单不存在");
            String money = req.param("money", "");
            if (!money.matches("\\d+(\\.\\d+)?") || Double.parseDouble(money) <= 0) return Backend.fail(400, "请输入定金金额");
            String[] reasons = {"车主临时要用车", "配件采购时间较长，配件到店再回来施工", "车主同意添加项目，先支付配件金额", "其他"};
            int reason = req.intParam("reason", 3);
            JSONObject bill = newBill(o, money, reasons[Math.max(0, Math.min(3, reason))])
                    .fluentPut("remarks", req.param("remarks")).fluentPut("return_time", req.param("return_time"));
            o.put("deposit", bill);
            o.put("dep_status_code", 1);
            return Backend.ok(null).with("msg", "定金订单已生成");
        });
        b.on("appv9/Order/oldandnewPics", req -> {
            JSONObject o = special(req, req.param("order_no"));
            if (o == null) return Backend.fail(400, "订单不存在");
            o.put("oldandnew_pics", req.param("img"));
            return Backend.ok(null).with("msg", "上传成功");
        });
        b.on("appv9/Order/products", req -> Backend.ok(data.getJSONArray("specialProducts")));
        b.on("appv9/Order/product", req -> addServices(req, "specialProducts", 2));
        b.on("appv9/Order/project", req -> addServices(req, "specialProjects", 1));
        Handler delete = req -> {
            JSONObject o = special(req, req.param("order_no"));
            JSONObject s = o == null ? null : Store.find(list(o.getJSONArray("services")), "id", req.intParam("id", -1));
            if (s == null || s.getIntValue("is_paid") == 1) return Backend.fail(400, "该项目不能删除");
            o.getJSONArray("services").remove(s);
            return Backend.ok(null).with("msg", "删除成功");
        };
        b.on("appv9/Order/deleteProduct", delete);
        b.on("appv9/Order/deleteProject", delete);

        // ---- parcels of special orders
        b.on("appv9/Logistics/list", req -> page(req, table(req, "parcels", "parcels"), o -> o));
        for (Object p : data.getJSONArray("parcels")) {
            String id = ((JSONObject) p).getString("id");
            b.on("appv9/Logistics/detail/" + id, req -> Backend.ok(arr(Store.find(table(req, "parcels", "parcels"), "id", id))));
        }
        b.on("appv9/Logistics/confirmReceipt", req -> {
            JSONArray parts = JSON.parseArray(req.param("parts", "[]"));
            if (parts.isEmpty()) return Backend.fail(400, "请选择收货配件");
            for (Object o : parts) {
                JSONObject part = (JSONObject) o;
                if (blank(part.getString("url"))) return Backend.fail(400, "请上传配件照片");
                for (JSONObject parcel : table(req, "parcels", "parcels")) {
                    JSONObject g = Store.find(list(parcel.getJSONArray("goods")), "id", part.getIntValue("id"));
                    if (g == null) continue;
                    g.fluentPut("picture", part.getString("url")).fluentPut("intact", part.getIntValue("intact"))
                            .fluentPut("integrity", part.getIntValue("integrity"));
                    parcel.put("receipt_status", 0);
                    parcel.put("status", "已收货");
                }
            }
            return Backend.ok(null).with("msg", "收货成功");
        });
        b.on("appv9/Logistics/returnGoodsInfo", req -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject parcel : table(req, "parcels", "parcels")) {
                if (parcel.getString("order_no").equals(req.param("no"))) out.add(parcel);
            }
            return Backend.ok(out);
        });
        b.on("appv9/Logistics/returnGoods", req -> {
            JSONArray returns = JSON.parseArray(req.param("logistics", "[]"));
            if (returns.isEmpty()) return Backend.fail(400, "请填写退货信息");
            for (Object o : returns) {
                JSONObject r = (JSONObject) o;
                JSONObject parcel = Store.find(table(req, "parcels", "parcels"), "package_no", r.getString("no"));
                if (parcel == null || blank(r.getString("num")) || blank(r.getString("company"))) return Backend.fail(400, "退货信息不完整");
                parcel.fluentPut("return_num", r.getString("num")).fluentPut("return_com", r.getString("company"))
                        .fluentPut("return_picture", r.getString("img"));
            }
            return Backend.ok(null).with("msg", "提交成功");
        });

        // ---- offers
        b.on(MO + "status", req -> {
            int status = req.intParam("status", 1);
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject o : table(req, "offers", "offers")) {
                if (o.getIntValue("status") == status) list.add(o);
            }
            // "page" is the offset of the first row (the app's lists send 0, then their row count);
            // the wait tab starts at 1, which is the first row too.
            int page = req.intParam("page", 0), limit = req.intParam("limit", 20);
            int from = Math.min(list.size(), page <= 1 ? 0 : page);
            return Backend.ok(arr(new JSONObject().fluentPut("list", list.subList(from, Math.min(list.size(), from + limit)))
                    .fluentPut("count", list.size())));
        });
        b.on(MO + "search", req -> {
            String key = req.param("key", "");
            JSONObject out = new JSONObject();
            String[] names = {"wait", "ongoing", "complete", "cancel"};
            for (String n : names) out.put(n, new JSONArray());
            if (req.intParam("page", 0) == 0) {
                for (JSONObject o : table(req, "offers", "offers")) {
                    if (!key.isEmpty() && (o.getString("po_parts_name") + o.getString("po_model") + o.getString("po_brand_mod")
                            + o.getString("md_related_orders")).contains(key)) {
                        out.getJSONArray(names[o.getIntValue("status") - 1]).add(o);
                    }
                }
            }
            return Backend.ok(arr(out));
        });
        Handler offerDetail = req -> {
            JSONObject o = offer(req);
            if (o == null) return Backend.fail(400, "订单不存在");
            // vice: the accessories of each main part, by its po_order_id (none are kept here);
            // each part's type also under the name its rows read (pq_part_type_name)
            JSONObject vice = new JSONObject();
            JSONArray main = copy(o.getJSONArray("main"));
            for (Object m : main) {
                vice.put(((JSONObject) m).getString("po_order_id"), new JSONArray());
                ((JSONObject) m).put("pq_part_type_name", ((JSONObject) m).get("pq_part_type"));
                quote((JSONObject) m, o.getJSONArray("quote"));
            }
            // the shipment's parts, signed for or not (its freight fee is not kept: "?", as the screens mark one
            // unknown), and the parcels sent back with the fee the master paid
            JSONArray sent = new JSONArray(), back = new JSONArray();
            JSONObject f = freight(o);
            if (o.getString("freight_id") != null) {
                for (Object g : f.getJSONArray("goods_list")) {
                    sent.add(new JSONObject().fluentPut("po_parts_name", ((JSONObject) g).get("po_parts_name"))
                            .fluentPut("to_user_signed", f.get("to_user_signed")).fluentPut("freight_fee", "?"));
                }
            }
            for (JSONObject p : list(o.getJSONArray("back"))) {
                back.add(new JSONObject().fluentPut("po_parts_name", p.get("tpo_order_name")).fluentPut("freight_fee", p.get("freight_fee")));
            }
            return Backend.ok(arr(new JSONObject().fluentPut("common", copy(o)).fluentPut("main", main)
                    .fluentPut("vice", vice).fluentPut("logistics", sent)
                    .fluentPut("send_logistics", copy(sent)).fluentPut("back_logistics", back)));
        };
        for (String p : new String[]{"quote_order_detail", "quote_change_detail", "ongoing_quote_detail", "complete_quote_details", "cancel_details"}) {
            b.on(MO + p, offerDetail);
        }
        b.on(MO + "quote_order_code", req -> {
            JSONObject o = offer(req);
            if (o == null || o.getIntValue("status") != 2) return Backend.fail(400, "订单不存在");
            if (!req.param("code_number", "").equals(o.getString("verify_code"))) return Backend.fail(400, "取件码错误");
            o.fluentPut("status", 3).fluentPut("po_md_status", "已完成").fluentPut("code_time", System.currentTimeMillis() / 1000);
            return Backend.ok(arr(new JSONObject().fluentPut("price", o.getString("price"))));
        });
        b.on(MO + "submit_quote", req -> {
            JSONObject o = offer(req);
            if (o == null || o.getIntValue("status") != 1) return Backend.fail(400, "该订单不能报价");
            JSONArray main = JSON.parseArray(req.param("main", "[]"));
            if (main.isEmpty()) return Backend.fail(400, "请填写报价");
            // the owner's price, as the quote screen totals it: each part and accessory at price × number, with the labour costs
            BigDecimal price = BigDecimal.ZERO;
            List<Object> quoted = new ArrayList<>(main);
            quoted.addAll(JSON.parseArray(req.param("vice", "[]")));
            for (Object x : quoted) {
                JSONObject q = (JSONObject) x;
                price = price.add(q.getBigDecimal("pq_quote_price").multiply(q.getBigDecimal("pq_quote_number")));
                if (q.containsKey("pq_master_cost")) price = price.add(q.getBigDecimal("pq_master_cost"));
            }
            // the owner takes the quote and pays it at once: the offer goes in progress, paid now (its steps 已报价, 已付款)
            o.fluentPut("status", 2).fluentPut("po_md_status", "报价中").fluentPut("po_status_process", 2).fluentPut("quote", main).fluentPut("price", money(price.doubleValue()))
                    .fluentPut("verify_code", String.valueOf(100000 + b.store().nextId() % 900000)).fluentPut("po_pay_time", System.currentTimeMillis() / 1000);
            return Backend.ok(null).with("msg", "报价成功");
        });
        b.on(MO + "to_quote_details", req -> {
            JSONObject o = offer(req);
            return o == null ? Backend.fail(400, "订单不存在") : Backend.ok(arr(new JSONObject().fluentPut("list", o.getJSONArray("main"))));
        });
        b.on(MO + "logistics_company", req -> {
            JSONObject o = offer(req);
            if (o == null) return Backend.fail(400, "订单不存在");
            if (blank(req.param("logistics_name"))) return Backend.fail(400, "请填写物流公司");
            o.fluentPut("logistics_name", req.param("logistics_name")).fluentPut("freight_id", "F" + b.store().nextId());
            return Backend.ok(arr(freight(o)));
        });
        // the parts' shipment to this master by the company named, and who it goes to
        b.on(MO + "logistics_msg", req -> {
            JSONObject o = offer(req);
            if (o == null) return Backend.fail(400, "订单不存在");
            Account a = req.account();
            // the store's address: as its basic information keeps it, else as the account keeps it
            JSONObject shop = a == null || a.getJSONObject("basics") == null ? new JSONObject() : a.getJSONObject("basics");
            JSONObject to = new JSONObject().fluentPut("to_user_nickname", a == null ? "" : a.getString("nickname"))
                    .fluentPut("to_user_phone", a == null ? "" : a.phone()).fluentPut("to_user_address", shop.getString("province") == null
                            ? (a == null ? "" : a.getString("address"))
                            : shop.getString("province") + shop.getString("city") + shop.getString("district") + shop.getString("address"));
            return Backend.ok(arr(new JSONObject().fluentPut("to_user_data", to)
                    .fluentPut("list", o.getString("freight_id") == null ? new JSONArray() : arr(freight(o)))));
        });
        // what can be sent back: the parts of the shipment signed for
        b.on(MO + "logistics_goods_list", req -> {
            JSONObject o = offer(req);
            if (o == null) return Backend.fail(400, "订单不存在");
            return Backend.ok(o.getString("signed_time") == null ? new JSONArray() : freight(o).getJSONArray("goods_list"));
        });
        b.on(MO + "accessories_list", req -> {
            JSONObject o = offer(req);
            return o == null ? Backend.fail(400, "订单不存在") : Backend.ok(o.getJSONArray("added") == null ? new JSONArray() : o.getJSONArray("added"));
        });
        // the offers of the order asked about that wait for a quote
        b.on(MO + "fill_order_list", req -> {
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject o : table(req, "offers", "offers")) {
                if (o.getIntValue("status") == 1 && o.getString("md_related_orders").equals(req.param("md_related_orders"))) list.add(o);
            }
            return Backend.ok(arr(new JSONObject().fluentPut("list", list)));
        });
        b.on(MO + "new_accessories", req -> {
            JSONObject o = offer(req);
            JSONArray parts = JSON.parseArray(req.param("po_data", "[]"));
            if (o == null) return Backend.fail(400, "订单不存在");
            if (parts.isEmpty()) return Backend.fail(400, "请添加配件");
            JSONArray added = o.getJSONArray("added") == null ? new JSONArray() : o.getJSONArray("added");
            for (Object p : parts) {
                added.add(((JSONObject) p).clone().fluentPut("md_related_orders", o.getString("md_related_orders"))
                        .fluentPut("po_order_id", "N" + b.store().nextId()).fluentPut("po_pay_status", "0"));
            }
            o.put("added", added);
            return Backend.ok(null).with("msg", "添加成功");
        });
        b.on("appv4/Master/MasterOfferC/chooseAccessories", req -> Backend.ok(data.getJSONArray("accessories")));
        b.on("appv4/Master/MasterOfferC/realTimeQuote", req -> {
            JSONObject o = offer(req);
            JSONArray goods = JSON.parseArray(req.param("goods_json", "[]"));
            if (o == null) return Backend.fail(400, "订单不存在");
            if (goods.isEmpty()) return Backend.fail(400, "请选择配件");
            JSONArray added = o.getJSONArray("added") == null ? new JSONArray() : o.getJSONArray("added");
            for (Object g : goods) {
                added.add(new JSONObject().fluentPut("po_parts_name", ((JSONObject) g).getString("name"))
                        .fluentPut("pq_master_number", ((JSONObject) g).getString("number"))
                        .fluentPut("md_related_orders", o.getString("md_related_orders")).fluentPut("po_pay_status", "0"));
            }
            o.put("added", added);
            return Backend.ok(null).with("msg", "提交成功");
        });
        b.on(MO + "logistics_confirm", req -> {
            JSONObject o = offer(req);
            if (o == null) return Backend.fail(400, "订单不存在");
            if (o.getString("freight_id") == null || !o.getString("freight_id").equals(req.param("freight_id"))) return Backend.fail(400, "物流不存在");
            o.put("signed_time", now());
            return Backend.ok(null).with("msg", "签收成功");
        });
        b.on(MO + "ongoing_cancel_logistics", offerDetail);
        b.on(MO + "cancel_logistics", req -> {
            JSONObject o = offer(req);
            JSONArray list = JSON.parseArray(req.param("logistics_data", "[]"));
            if (o == null) return Backend.fail(400, "订单不存在");
            if (list.isEmpty()) return Backend.fail(400, "请填写退货物流");
            // the parts sent back: the offer is cancelling until the supplier has them
            o.fluentPut("back", list).fluentPut("po_md_status", "取消中").fluentPut("status_remark", "退货已寄出，待配件商签收");
            return Backend.ok(arr(new JSONObject().fluentPut("status", o.getString("po_md_status")))).with("msg", "提交成功");
        });
        b.on(MO + "uploda_offer_img", req -> blank(req.param("is_img")) ? Backend.fail(400, "图片为空")
                : Backend.ok(arr(new JSONObject().fluentPut("img", b.keepImage("/offer/" + b.store().nextId() + ".jpg",
                        Backend.image(req.param("is_img")))))));
    }

    // ---- per-account copies of the seed data

    /** The account's copy of data[seed], made on first use. */
    private List<JSONObject> table(Request req, String name, String seed) {
        Account a = req.account();
        List<JSONObject> t = b.store().table(a, name);
        synchronized (t) {
            if (b.store().table(a, name + ".seeded").isEmpty()) {
                b.store().table(a, name + ".seeded").add(new JSONObject());
                for (Object o : data.getJSONArray(seed)) t.add(JSON.parseObject(JSON.toJSONString(o)));
            }
        }
        return t;
    }

    private List<JSONObject> orders(Request req, String state) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : table(req, "partsOrders", "partsOrders")) {
            if (state.equals(o.getString("state"))) out.add(o);
        }
        return out;
    }

    private JSONObject order(Request req, String uniqueOrderId) {
        return Store.find(table(req, "partsOrders", "partsOrders"), "uniqueOrderId", uniqueOrderId);
    }

    private JSONObject goods(Request req, String poOrderId) {
        JSONObject o = orderOf(req, poOrderId);
        return o == null ? null : Store.find(list(o.getJSONArray("goods")), "poOrderId", poOrderId);
    }

    private JSONObject orderOf(Request req, String poOrderId) {
        for (JSONObject o : table(req, "partsOrders", "partsOrders")) {
            if (Store.find(list(o.getJSONArray("goods")), "poOrderId", poOrderId) != null) return o;
        }
        return null;
    }

    private JSONObject refund(Request req) {
        JSONObject g = goods(req, req.param("poOrderId"));
        return g == null ? null : g.getJSONObject("refund");
    }

    private JSONObject special(Request req, String no) {
        return Store.find(table(req, "special", "specialOrders"), "order_no", no);
    }

    private JSONObject offer(Request req) {
        return Store.find(table(req, "offers", "offers"), "md_related_orders", req.param("md_related_orders"));
    }

    // ---- replies

    /** The items from fromIndex, count of them (10 unless given), each shaped by out. */
    private Object page(Request req, List<JSONObject> all, java.util.function.Function<JSONObject, JSONObject> out) {
        int from = Math.min(all.size(), Math.max(0, req.intParam("fromIndex", 0)));
        int to = Math.min(all.size(), from + req.intParam("count", 10));
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject o : all.subList(from, to)) list.add(out.apply(o));
        return Backend.ok(list);
    }

    private static double total(JSONObject o) {
        double sum = 0;
        for (Object g : o.getJSONArray("goods")) sum += ((JSONObject) g).getDoubleValue("price") * ((JSONObject) g).getIntValue("num");
        return sum;
    }

    private static String money(double d) {
        return String.format("%.2f", d);
    }

    /**
     * Prices an offer's part as the quote screen (OfferOwnerActivity) does, from the quote kept for its pq_id: its
     * number, the master's price (the supplier's price times the multiple, 1 until the master quotes) and labour
     * (0 until then), what the owner pays (that price × number, with the labour; total_amount on the in-progress
     * rows) and the master's profit (what the owner pays less the supplier's price × number; profits there).
     */
    private static void quote(JSONObject m, JSONArray quote) {
        JSONObject q = Store.find(list(quote), "pq_id", m.get("pq_id"));
        JSONObject kept = q == null ? m : q;
        BigDecimal number = kept.getBigDecimal("pq_quote_number");
        BigDecimal price = kept.getBigDecimal("pq_quote_price");
        String cost = q == null || blank(q.getString("pq_master_cost")) ? "0" : q.getString("pq_master_cost");
        BigDecimal owner = price.multiply(number).add(new BigDecimal(cost));
        BigDecimal profit = owner.subtract(m.getBigDecimal("pq_quote_price").multiply(number));
        m.fluentPut("pq_master_number", number.intValue()).fluentPut("pq_master_pirce", money(price.doubleValue()))
                .fluentPut("pq_master_cost", cost).fluentPut("driver_price", money(owner.doubleValue()))
                .fluentPut("profits_price", money(profit.doubleValue())).fluentPut("total_amount", money(owner.doubleValue()))
                .fluentPut("profits", money(profit.doubleValue()));
    }

    private JSONObject waitItem(JSONObject o) {
        List<String> ids = new ArrayList<>();
        JSONArray goods = new JSONArray();
        for (Object x : o.getJSONArray("goods")) {
            JSONObject g = (JSONObject) x;
            ids.add(g.getString("poOrderId"));
            goods.add(new JSONObject().fluentPut("name", g.getString("name")).fluentPut("num", g.getIntValue("num"))
                    .fluentPut("price", money(g.getDoubleValue("price"))).fluentPut("quality", g.getString("qualityReq")));
        }
        return new JSONObject().fluentPut("uniqueOrderId", o.getString("uniqueOrderId")).fluentPut("goodIds", String.join(",", ids))
                .fluentPut("originTotalPrice", money(total(o))).fluentPut("totalPrice", money(total(o) - o.getDoubleValue("ruPrice")))
                .fluentPut("countdown", o.getIntValue("countdown")).fluentPut("goods", goods);
    }

    private JSONObject listItem(JSONObject o) {
        JSONArray goods = new JSONArray();
        for (Object x : o.getJSONArray("goods")) goods.add(goodsOut((JSONObject) x, o));
        return new JSONObject().fluentPut("shopName", o.getString("shopName")).fluentPut("uniqueOrderId", o.getString("uniqueOrderId"))
                .fluentPut("relatedOrders", o.getString("relatedOrders")).fluentPut("originTotalPrice", total(o))
                .fluentPut("ruPrice", o.getDoubleValue("ruPrice")).fluentPut("totalPrice", total(o) - o.getDoubleValue("ruPrice"))
                .fluentPut("po_status", label(o, false)).fluentPut("deliveredStatus", o.getString("shipTime") != null)
                .fluentPut("goods", goods);
    }

    /** The order's state as the screens name it: the order's own (po_status) or its goods' (status). */
    private static String label(JSONObject o, boolean goods) {
        if ("wait".equals(o.getString("state"))) return "待付款";
        if ("complete".equals(o.getString("state"))) return "已完成";
        boolean shipped = o.getString("shipTime") != null;
        return goods ? (shipped ? "待收货" : "待发货") : (shipped ? "商家已发货" : "待商家发货");
    }

    /** The goods as the screens read them: its after-sale's status, else its order's. */
    private static JSONObject goodsOut(JSONObject g, JSONObject order) {
        return g.clone().fluentPut("type", g.getString("qualityReq"))
                .fluentPut("status", g.getString("status") != null ? g.getString("status") : label(order, true))
                .fluentPut("totalPrice", g.getDoubleValue("price") * g.getIntValue("num")).fluentPut("refund", null);
    }

    private JSONObject detail(JSONObject o) {
        JSONArray goods = new JSONArray();
        for (Object x : o.getJSONArray("goods")) goods.add(goodsOut((JSONObject) x, o));
        JSONObject m = data.getJSONObject("merchantAddress");
        return new JSONObject().fluentPut("poDeliMethod", o.getIntValue("poDeliMethod"))
                .fluentPut("orderInfo", new JSONObject().fluentPut("uniqueOrderId", o.getString("uniqueOrderId"))
                        .fluentPut("relatedOrders", o.getString("relatedOrders")).fluentPut("invoiceType", "不开发票")
                        .fluentPut("createdTime", o.getString("createdTime")).fluentPut("paymentTime", o.getString("createdTime"))
                        .fluentPut("shipTime", o.getString("shipTime")).fluentPut("completeTime", o.getString("completeTime"))
                        .fluentPut("phone", m.getString("phone")).fluentPut("orderImgs", new JSONArray()))
                .fluentPut("priceInfo", new JSONObject().fluentPut("originTotalPrice", money(total(o)))
                        .fluentPut("ruPrice", money(o.getDoubleValue("ruPrice"))).fluentPut("totalPrice", money(total(o) - o.getDoubleValue("ruPrice"))))
                .fluentPut("expressDelivery", m.clone().fluentPut("province", "广东省").fluentPut("city", "广州市").fluentPut("area", "白云区"))
                .fluentPut("deliveryInfo", new JSONObject().fluentPut("name", o.getString("shopName")).fluentPut("logistics", o.getString("logistics"))
                        .fluentPut("shipmentNum", o.getString("shipmentNum")).fluentPut("address", m.getString("address")))
                .fluentPut("supplier", arr(new JSONObject().fluentPut("userId", o.getString("userId")).fluentPut("shopName", o.getString("shopName"))
                        .fluentPut("relatedOrders", o.getString("relatedOrders")).fluentPut("poDeliMethod", o.getIntValue("poDeliMethod"))
                        .fluentPut("ruPrice", o.getDoubleValue("ruPrice")).fluentPut("totalPrice", money(total(o) - o.getDoubleValue("ruPrice")))
                        .fluentPut("carData", new JSONObject()).fluentPut("goods", goods)));
    }

    /** The offer's parts shipment by the logistics company the master named, signed for once confirmed. */
    private static JSONObject freight(JSONObject o) {
        JSONArray goods = new JSONArray();
        for (Object x : o.getJSONArray("main")) {
            JSONObject m = (JSONObject) x;
            goods.add(new JSONObject().fluentPut("po_id", m.get("pq_id")).fluentPut("po_parts_name", m.get("po_parts_name"))
                    .fluentPut("pq_part_type", m.get("pq_part_type")).fluentPut("pq_brand_name", m.get("pq_brand_name"))
                    .fluentPut("pq_master_number", m.get("pq_quote_number"))
                    // who sent it, the supplier whose quote it is: where it goes back to
                    .fluentPut("po_bidder_nickname", m.get("pq_bidder_name")).fluentPut("po_bidder_phone", m.get("business_phone"))
                    .fluentPut("from_user_name", m.get("pq_contact_person")).fluentPut("from_user_phone", m.get("business_phone"))
                    .fluentPut("from_user_address", m.get("pq_house_address")));
        }
        return new JSONObject().fluentPut("freight_id", o.getString("freight_id")).fluentPut("courier_com", o.getString("logistics_name"))
                .fluentPut("to_user_signed", o.getString("signed_time") == null ? 0 : 1).fluentPut("to_user_signed_time", o.getString("signed_time"))
                .fluentPut("goods_list", goods);
    }

    private JSONObject newBill(JSONObject order, String money, String reason) {
        String no = "B" + b.store().nextId();
        return new JSONObject().fluentPut("no", no).fluentPut("amount", money).fluentPut("reason", reason)
                .fluentPut("status", "待付款").fluentPut("time", now()).fluentPut("url", b.baseUrl() + "pay/" + no)
                .fluentPut("pay_time", "").fluentPut("serial_no", "") // none until it is paid
                .fluentPut("order_no", order.getString("order_no"));
    }

    private static Object bill(JSONObject bill) {
        return bill == null ? Backend.fail(400, "暂无记录") : Backend.ok(arr(bill));
    }

    private Object addServices(Request req, String seed, int catgory) {
        JSONObject o = special(req, req.param("order_no"));
        if (o == null) return Backend.fail(400, "订单不存在");
        String ids = req.param("id", "");
        if (ids.isEmpty()) return Backend.fail(400, "请选择项目");
        for (String id : ids.split(",")) {
            JSONObject s = Store.find(list(data.getJSONArray(seed)), "id", Integer.parseInt(id.trim()));
            if (s == null) return Backend.fail(400, "项目不存在");
            o.getJSONArray("services").add(s.clone().fluentPut("num", 1).fluentPut("catgory", catgory)
                    .fluentPut("is_addbymaster", 1).fluentPut("is_paid", 0));
        }
        return Backend.ok(null).with("msg", "添加成功");
    }

    private static List<JSONObject> list(JSONArray a) {
        List<JSONObject> out = new ArrayList<>();
        if (a != null) for (Object o : a) out.add((JSONObject) o);
        return out;
    }

    /** A copy, so one reply never holds the same object twice (fastjson would write a $ref). */
    private static JSONObject copy(JSONObject o) {
        return JSON.parseObject(JSON.toJSONString(o));
    }

    private static JSONArray copy(JSONArray a) {
        return JSON.parseArray(JSON.toJSONString(a));
    }

    private static JSONArray arr(Object o) {
        JSONArray a = new JSONArray();
        a.add(o);
        return a;
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }
}
