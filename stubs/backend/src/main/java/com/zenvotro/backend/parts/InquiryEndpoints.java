package com.zenvotro.backend.parts;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.zenvotro.backend.Account;
import com.zenvotro.backend.Backend;
import com.zenvotro.backend.Endpoints;
import com.zenvotro.backend.Request;
import com.zenvotro.backend.Store;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * Backend stand-in for the inquiry part (ui/ask) and the product library (ui/commodity).
 * Reference data (car series and models by year, part categories with their OE codes and 4S
 * prices, third-level parts, EPC pictures, qualities, product categories, units and features)
 * is data/inquiry.json; the car brands themselves are home's brandList.
 * Kept per account: ask_pending (parts picked for an inquiry, EepcApi/AddPendingInquiry),
 * inquiries (one record a part, shared with parts A/B's lists; an inquiry sent at once shares
 * po_related_orders), ask_orders (the selected quotes of orderNow), parts_orders (the order made
 * from them, shared with parts B's order lists and payment), epc_history, products.
 * Quotes come from parts B's supplier side (PartsBEndpoints.quote) once the quote time is over.
 */
public class InquiryEndpoints implements Endpoints {
    private Backend b;
    private JSONObject data;

    private interface Job {
        Object run(Request r, Account a) throws Exception;
    }

    private void on(String path, Job job) {
        b.on(path, r -> {
            Account a = r.account();
            return a == null ? Backend.fail(401, "登录已失效，请重新登录") : job.run(r, a);
        });
    }

    private List<JSONObject> t(Account a, String name) {
        return b.store().table(a, name);
    }

    @Override
    public void register(Backend backend) {
        b = backend;
        data = b.data("inquiry");
        String epc = "appv9/Master/EepcApi/";

        // ---- picking the car: series of a brand, then years and the models of a year
        on(epc + "brandCarSeries", (r, a) -> {
            JSONArray s = data.getJSONObject("series").getJSONArray(r.param("amBrandId", ""));
            return s == null ? Backend.fail(201, "暂无车系") : Backend.ok(s);
        });
        on(epc + "brandModelList", (r, a) -> {
            String series = r.param("amSeriesId", "");
            String year = r.param("keyword", "");
            List<String> years = new ArrayList<>();
            JSONArray content = new JSONArray();
            for (JSONObject m : objects(data.getJSONArray("models"))) {
                if (!series.equals(m.getString("amSeriesId"))) continue;
                if (!years.contains(m.getString("year"))) years.add(m.getString("year"));
                if (year.isEmpty() || year.equals(m.getString("year"))) content.add(m);
            }
            if (years.isEmpty()) return Backend.fail(201, "暂无车型");
            years.sort((x, y) -> y.compareTo(x));
            years.add("无法识别车型");
            JSONArray ys = new JSONArray();
            for (String y : years) ys.add(new JSONObject(true).fluentPut("year", y).fluentPut("amSeriesName", series));
            return Backend.ok(List.of(new JSONObject(true).fluentPut("years", ys).fluentPut("content", content)));
        });
        on(epc + "addEpcHistory", (r, a) -> {
            JSONObject h = new JSONObject(true);
            h.put("historySearchId", String.valueOf(b.store().nextId()));
            for (String k : new String[]{"q_qxb_id", "q_icon", "amVehicleId", "amVehicleName", "amBrandName", "carNpic"}) h.put(k, r.param(k, ""));
            t(a, "epc_history").add(h);
            return Backend.ok(List.of(h));
        });
        // ---- a car by its VIN: the model the VIN's catalog names, kept in the searched cars once chosen
        on(epc + "vinGroup", (r, a) -> {
            JSONObject m = model(data.getJSONObject("vins").getString(r.param("vin", "").toUpperCase()));
            if (m == null) return Backend.fail(201, "未查询到该车型");
            JSONObject series = null;
            for (String k : data.getJSONObject("series").keySet()) {
                JSONObject s = Store.find(objects(data.getJSONObject("series").getJSONArray(k)), "amSeriesId", m.get("amSeriesId"));
                if (s != null) series = s;
            }
            JSONObject car = m.clone().fluentPut("amBrandName", series.get("brand_name")).fluentPut("amSeriesName", series.get("amSeriesName"));
            return Backend.ok(List.of(new JSONObject(true).fluentPut("brand_id", m.get("q_qxb_id")).fluentPut("icon", "")
                    .fluentPut("q_ym_channel", m.get("q_ym_channel")).fluentPut("result", List.of(car))));
        });
        // the VIN photo's text recognition (an outside OCR service): the stand-in reads no characters, so a photo
        // it is given yields no lines and the app goes on to the manual pick; a missing or broken image is refused
        b.on("Master/BaiDu/vinCode", r -> {
            byte[] img;
            try {
                img = java.util.Base64.getMimeDecoder().decode(r.param("image", ""));
            } catch (IllegalArgumentException e) {
                img = new byte[0];
            }
            return img.length == 0 ? Backend.fail(216201, "图片格式错误") : Backend.ok(new JSONObject().fluentPut("words_result", new JSONArray()));
        });
        on(epc + "addVinHistory", (r, a) -> {
            JSONObject m = model(r.param("amVehicleId", ""));
            if (m == null) return Backend.fail(404, "车型不存在");
            JSONObject h = new JSONObject(true).fluentPut("historySearchId", String.valueOf(b.store().nextId())).fluentPut("key", r.param("vin", ""))
                    .fluentPut("amVehicleId", m.get("amVehicleId")).fluentPut("amVehicleName", m.get("amVehicleName")).fluentPut("partsList", true);
            t(a, "car_searches").add(0, h);
            return Backend.ok(List.of(h));
        });
        // ---- a car without parts data: its photos, kept as a searched car (historySearchId)
        on("appv6/accessoriesOrder/uploadCustomizeCarImg", (r, a) -> {
            JSONObject body = r.json() != null ? r.json() : new JSONObject();
            JSONArray imgs = body.getJSONArray("carImg");
            if (imgs == null || imgs.size() < 3) return Backend.fail(400, "请至少上传三张图片");
            if ("PATCH".equals(r.method)) {
                JSONObject h = Store.find(t(a, "car_searches"), "historySearchId", body.getString("historySearchId"));
                if (h == null) return Backend.fail(404, "车辆记录不存在");
                h.put("carImg", imgs);
                return Backend.ok(null);
            }
            JSONObject h = new JSONObject(true);
            String id = String.valueOf(b.store().nextId());
            h.put("historySearchId", id);
            h.put("key", blank(body.getString("vin")) || "-1".equals(body.getString("vin")) ? "customize" : body.getString("vin"));
            for (String k : new String[]{"carModel", "logo", "brandId", "seriesId", "amVehicleId", "amVehicleName", "carNpic"}) h.put(k, body.getString(k));
            h.put("carImg", imgs);
            h.put("partsList", model(body.getString("amVehicleId")) != null);
            t(a, "car_searches").add(0, h);
            b.on("appv6/accessoriesOrder/inquireCustomizeCarImg/" + id, req -> {
                JSONObject found = req.account() == null ? null : Store.find(t(req.account(), "car_searches"), "historySearchId", id);
                return found == null ? Backend.fail(404, "车辆记录不存在") : Backend.ok(List.of(found));
            });
            return Backend.ok(List.of(new JSONObject().fluentPut("historySearchId", id)));
        });
        Job history = (r, a) -> {
            JSONArray out = new JSONArray();
            for (JSONObject h : t(a, "car_searches")) {
                out.add(new JSONObject(true).fluentPut("s_id", h.get("historySearchId")).fluentPut("s_key", h.get("key"))
                        .fluentPut("car_model", h.get("carModel")).fluentPut("logo", h.get("logo")).fluentPut("brand_id", h.get("brandId"))
                        .fluentPut("series_id", h.get("seriesId")).fluentPut("amVehicleId", h.get("amVehicleId"))
                        .fluentPut("amVehicleName", h.get("amVehicleName")).fluentPut("partsList", h.get("partsList")));
            }
            return Backend.ok(out);
        };
        on("appv9/Master/ProcessApi/historySearch", history);
        on("Master/QixiubaoApi/historySearch", history);
        on("appv9/Master/ProcessApi/deleteHistorySearch", (r, a) -> {
            t(a, "car_searches").clear();
            return Backend.ok(null);
        });
        on("appv3/Master/PartsProcurement/getSupportInquiryBrand", (r, a) -> Backend.ok(data.getJSONArray("support_brands")));

        // ---- picking the parts
        on(epc + "accessoriesSearchNew", (r, a) -> Backend.ok(data.getJSONArray("categories")));
        on(epc + "partsList", (r, a) -> {
            if (model(r.param("amVehicleId", "")) == null) return Backend.fail(201, "该车型暂无配件清单");
            String key = r.param("keyword", "");
            JSONArray out = new JSONArray();
            for (JSONObject c : objects(data.getJSONArray("categories"))) {
                JSONArray child = new JSONArray();
                for (JSONObject p : objects(c.getJSONArray("child"))) if (p.getString("name").contains(key)) child.add(p);
                if (!child.isEmpty()) out.add(new JSONObject(true).fluentPut("part_cat_name", c.get("part_cat_name")).fluentPut("child", child));
            }
            return out.isEmpty() ? Backend.fail(201, "暂无配件") : Backend.ok(out);
        });
        on(epc + "partsSearch", (r, a) -> {
            JSONArray level = data.getJSONObject("levels").getJSONArray(r.param("partGroupId", ""));
            if (level == null) return Backend.fail(201, "没有下一级配件");
            return Backend.ok(List.of(new JSONObject(true).fluentPut("projects", level)));
        });
        on(epc + "partsimgs", (r, a) -> {
            String group = r.param("partGroupId", "");
            JSONArray pics = data.getJSONObject("epc").getJSONArray(group);
            if (pics == null) return Backend.fail(201, "暂无配件图");
            JSONObject body = new JSONObject(true);
            JSONArray imgs = new JSONArray();
            for (int i = 0; i < pics.size(); i++) imgs.add(new JSONObject(true).fluentPut("url", pics.get(i)).fluentPut("oePicNo", group + "-" + i));
            JSONArray content = new JSONArray();
            for (JSONObject p : partsOf(group)) {
                JSONObject c = p.clone();
                c.put("partNum", 1);
                content.add(c);
            }
            body.put("name", group);
            body.put("imgs", imgs);
            body.put("content", content);
            return Backend.ok(List.of(body));
        });
        on(epc + "getEpcDetail", (r, a) -> {
            JSONArray pics = data.getJSONObject("epc").getJSONArray(r.param("partGroupId", ""));
            if (pics == null) return Backend.fail(201, "暂无EPC图");
            JSONArray out = new JSONArray();
            for (Object p : pics) out.add(new JSONObject(true).fluentPut("picUrl", p));
            return Backend.ok(out);
        });
        on(epc + "AddPendingInquiry", (r, a) -> {
            String name = r.param("projectName", "").trim();
            if (name.isEmpty()) return Backend.fail(400, "配件名称不能为空");
            JSONObject part = part(name);
            JSONObject o = new JSONObject(true);
            o.put("goods_id", String.valueOf(b.store().nextId()));
            o.put("projectName", name);
            o.put("oem", part == null ? "" : part.getString("oem"));
            o.put("s4_price", part == null ? "-1.00" : part.getString("s4_price"));
            o.put("partNum", 1);
            o.put("partGroupId", r.param("partGroupId", ""));
            o.put("orderNo", r.param("orderNo", ""));
            o.put("partsRemark", r.param("partsRemark", ""));
            o.put("accessories_picture", "");
            JSONObject qxb = new JSONObject(true);
            qxb.put("amVehicleId", r.param("amVehicleId", ""));
            qxb.put("oeId", part == null ? "" : part.getString("oem"));
            qxb.put("oe", o.get("oem"));
            qxb.put("vin", r.param("vinCode", ""));
            qxb.put("brandId", r.param("brandId", ""));
            qxb.put("icon", r.param("app_brands", ""));
            qxb.put("carModelName", r.param("carModelName", ""));
            o.put("qxb_data", List.of(qxb));
            t(a, "ask_pending").add(o);
            return Backend.ok(List.of(o));
        });

        // ---- sending the inquiry, its detail and quotes
        on("appv3/Master/QixiubaoApi/qualityReqDes", (r, a) -> Backend.ok(data.getJSONArray("qualities")));
        on("appv3/Master/QixiubaoApi/createRequireOrder", (r, a) -> {
            JSONObject body = r.json() != null ? r.json() : new JSONObject();
            List<JSONObject> goods = objects(body.getJSONArray("goodsData"));
            if (goods.isEmpty()) return Backend.fail(400, "请选择询价配件");
            if (blank(body.getString("partType"))) return Backend.fail(400, "请选择配件品质");
            JSONObject addr = Store.find(t(a, "addresses"), "sa_id", body.getString("saId"));
            if (addr == null) return Backend.fail(400, "请选择收货地址");
            List<JSONObject> picked = new ArrayList<>();
            for (JSONObject g : goods) {
                JSONObject p = Store.find(t(a, "ask_pending"), "goods_id", g.getString("goodsId"));
                if (p == null) return Backend.fail(404, "待询价配件不存在");
                picked.add(p);
            }
            long now = System.currentTimeMillis() / 1000;
            String related = "XJ" + b.store().nextId();
            for (int i = 0; i < picked.size(); i++) {
                JSONObject p = picked.get(i);
                JSONObject g = goods.get(i);
                JSONObject qxb = p.getJSONArray("qxb_data").getJSONObject(0);
                JSONObject model = model(qxb.getString("amVehicleId"));
                long id = b.store().nextId();
                JSONObject o = new JSONObject(true);
                o.put("po_id", (int) id);
                o.put("po_order_id", "XJ" + id);
                o.put("po_related_orders", related);
                o.put("po_parts_name", p.get("projectName"));
                o.put("po_parts_remark", blank(g.getString("remark")) ? p.getString("partsRemark") : g.getString("remark"));
                o.put("po_brand_mod", qxb.get("carModelName"));
                o.put("po_car_model_vname", model == null ? "" : model.getString("amVehicleName"));
                o.put("po_frame_num", qxb.get("vin"));
                o.put("po_other", p.get("oem"));
                o.put("po_price", p.get("s4_price"));
                o.put("po_4s_price", p.get("s4_price"));
                o.put("part_number", g.getIntValue("xNumber") > 0 ? g.getIntValue("xNumber") : 1);
                o.put("partNum", p.get("partNum"));
                o.put("partGroupId", p.get("partGroupId"));
                o.put("orderNo", p.get("orderNo"));
                o.put("app_brands", qxb.get("icon"));
                o.put("po_custom_detail", qxb);
                o.put("po_quality_req", body.getString("partType"));
                o.put("po_invoice_req", "2".equals(body.getString("invoiceType")) ? "普通发票" : "不开发票");
                o.put("po_sa_id", addr.get("sa_id"));
                o.put("po_order_imgs", body.getJSONArray("carImg") == null ? new JSONArray() : body.getJSONArray("carImg"));
                o.put("Figures", g.getJSONArray("img") == null ? new JSONArray() : g.getJSONArray("img"));
                o.put("po_inquiry_time", now);
                o.put("endTime", now + b.data("partsb").getLongValue("quote_delay_seconds"));
                o.put("po_status", "询价中");
                o.put("logo", new JSONArray());
                o.put("quote", new JSONArray());
                t(a, "inquiries").add(o);
                t(a, "ask_pending").remove(p);
            }
            return Backend.ok(List.of(new JSONObject(true).fluentPut("po_related_orders", related)));
        });
        on("appv3/Master/QixiubaoApi/InquiryDataDetails", (r, a) -> {
            List<JSONObject> group = group(a, r.param("poRelatedOrders", ""));
            if (group.isEmpty()) return Backend.fail(404, "询价单不存在");
            boolean invoice = r.intParam("invoicingPrice", 2) == 1;
            JSONObject first = group.get(0);
            JSONObject d = new JSONObject(true);
            d.put("car_data", new JSONObject(true).fluentPut("app_brands", first.get("app_brands"))
                    .fluentPut("po_frame_num", first.get("po_frame_num")).fluentPut("po_brand_mod", first.get("po_brand_mod"))
                    .fluentPut("po_car_model_vname", first.get("po_car_model_vname")));
            d.put("po_order_imgs", first.getJSONArray("po_order_imgs") == null ? new JSONArray() : first.getJSONArray("po_order_imgs"));
            JSONArray quote = new JSONArray();
            for (JSONObject o : group) {
                JSONObject x = new JSONObject(true);
                for (String k : new String[]{"po_order_id", "po_parts_name", "po_other", "po_4s_price", "po_parts_remark", "po_related_orders",
                        "partGroupId", "orderNo", "po_custom_detail", "po_brand_mod"}) x.put(k, o.get(k));
                x.put("partNum", String.valueOf(o.get("partNum")));
                x.put("po_parts_name_y", o.get("po_parts_name"));
                x.put("ym_name", data.get("decoder"));
                String s = o.getString("po_status");
                x.put("po_status", "询价中".equals(s) ? "报价中" : "报价结束".equals(s) ? "已过期" : s);
                x.put("error_but", o.getBooleanValue("decode_error") ? 1 : 0);
                JSONArray qs = new JSONArray();
                for (JSONObject q : objects(o.getJSONArray("quote"))) {
                    JSONObject y = new JSONObject(true);
                    y.put("pq_id", q.get("pq_id"));
                    y.put("nickname", q.get("quotation"));
                    y.put("classify", q.get("pq_classify"));
                    y.put("pq_classify", q.get("pq_classify"));
                    y.put("pq_part_type", q.get("pq_part_type"));
                    y.put("pq_remark", q.get("msg"));
                    y.put("pq_quote_price", invoice ? money(q.getString("pq_quote_price")).multiply(BigDecimal.ONE.add(data.getBigDecimal("invoice_rate")))
                            .setScale(2, RoundingMode.HALF_UP).toPlainString() : q.getString("pq_quote_price"));
                    y.put("oe", o.get("po_other"));
                    y.put("pq_OTD", 1);
                    y.put("after_sale_war", data.getJSONArray("after_sale_war"));
                    qs.add(y);
                }
                x.put("quote", qs);
                x.put("t_msg", qs.isEmpty() ? ("报价结束".equals(s) ? "暂无报价" : "正在为您报价，请稍候") : "");
                quote.add(x);
            }
            d.put("quote", quote);
            return Backend.ok(List.of(d));
        });
        on("appv6/accessoriesOrder/hasQuotationReadStatusByOrderId", (r, a) -> {
            boolean unread = false;
            for (JSONObject o : group(a, r.param("po_related_orders", ""))) {
                unread |= !objects(o.getJSONArray("quote")).isEmpty() && !o.getBooleanValue("quote_read");
            }
            return Backend.ok(List.of(new JSONObject().fluentPut("status", unread)));
        });
        on("appv3/Master/InformationPush/readQuotation", (r, a) -> {
            JSONObject o = Store.find(t(a, "inquiries"), "po_order_id", r.param("poOrderId", ""));
            if (o == null) return Backend.fail(404, "询价单不存在");
            o.put("quote_read", true);
            return Backend.ok(null);
        });
        on("appv3/Master/PartsProcurement/decodeError", (r, a) -> {
            JSONObject o = Store.find(t(a, "inquiries"), "po_order_id", r.param("poOrderId", ""));
            if (o == null) return Backend.fail(404, "询价单不存在");
            if (o.getBooleanValue("decode_error")) return Backend.fail(400, "已提交过译码错误");
            o.put("decode_error", true);
            return Backend.ok(null);
        });

        // ---- ordering from the quotes
        on("appv3/Master/QixiubaoApi/orderNow", (r, a) -> {
            String sel = r.param("poOrderIdPqIdStr", "");
            if (sel.isEmpty()) return Backend.fail(400, "请选择下单的配件");
            List<String> ids = new ArrayList<>();
            for (String pair : sel.split("@")) {
                String[] p = pair.split(":");
                JSONObject o = p.length == 2 ? Store.find(t(a, "inquiries"), "po_order_id", p[0]) : null;
                JSONObject q = o == null ? null : Store.find(objects(o.getJSONArray("quote")), "pq_id", p[1]);
                if (q == null) return Backend.fail(404, "报价不存在");
                JSONObject g = new JSONObject(true);
                g.put("goods_id", String.valueOf(b.store().nextId()));
                g.put("po_order_id", o.get("po_order_id"));
                g.put("po_brand_mod", o.get("po_brand_mod"));
                g.put("po_frame_num", o.get("po_frame_num"));
                g.put("other", o.get("po_other"));
                g.put("project_name", o.get("po_parts_name"));
                g.put("pq_part_type", q.get("pq_part_type"));
                g.put("pq_brand_name", q.get("quotation"));
                g.put("pq_remark", q.get("msg"));
                g.put("price", q.get("pq_quote_price"));
                g.put("project_number", o.getIntValue("part_number"));
                g.put("nickname", q.get("quotation"));
                t(a, "ask_orders").add(g);
                ids.add(g.getString("goods_id"));
            }
            return Backend.ok(List.of(new JSONObject().fluentPut("goods_data_str", String.join("@", ids))));
        });
        on("appv4/Master/QixiubaoApi/listConfirmedOrderAccessories", (r, a) -> {
            boolean invoice = "1".equals(r.param("invoicing"));
            JSONArray shops = new JSONArray();
            for (String id : r.param("goodsIdArr", "").split("@")) {
                JSONObject g = Store.find(t(a, "ask_orders"), "goods_id", id);
                if (g == null) return Backend.fail(404, "下单配件不存在");
                JSONObject c = g.clone();
                c.put("price", invoice ? money(g.getString("price")).multiply(BigDecimal.ONE.add(data.getBigDecimal("invoice_rate"))).setScale(2, RoundingMode.HALF_UP).doubleValue()
                        : money(g.getString("price")).doubleValue());
                JSONObject shop = Store.find(objects(shops), "nickname", g.get("nickname"));
                if (shop == null) {
                    shop = new JSONObject(true).fluentPut("nickname", g.get("nickname")).fluentPut("invoicing", invoice ? 1 : 2).fluentPut("child", new JSONArray());
                    // where the supplier ships from, and where its parts are picked up
                    JSONObject supplier = supplier(g.get("nickname"));
                    for (String k : new String[]{"city", "ma_extract_address", "ma_extract_name", "ma_extract_phone"}) shop.put(k, supplier == null ? "" : supplier.get(k));
                    shops.add(shop);
                }
                shop.getJSONArray("child").add(c);
            }
            return Backend.ok(List.of(new JSONObject().fluentPut("list", shops)));
        });
        // the counts picked on the confirm screen, checked before the order is made
        on("appv6/accessoriesOrder/purchaseQuantity", (r, a) -> {
            List<JSONObject> cars = objects(r.json() == null ? null : r.json().getJSONArray("goodCar"));
            if (cars.isEmpty()) return Backend.fail(400, "请选择配件");
            for (JSONObject c : cars) {
                JSONObject g = Store.find(t(a, "ask_orders"), "goods_id", c.getString("goodCarId"));
                if (g == null) return Backend.fail(404, "下单配件不存在");
                if (c.getIntValue("num") < 1) return Backend.fail(400, "配件数量不正确");
            }
            for (JSONObject c : cars) Store.find(t(a, "ask_orders"), "goods_id", c.getString("goodCarId")).put("project_number", c.getIntValue("num"));
            return Backend.ok(null);
        });
        on("appv6/accessoriesOrder/confirmOrder", (r, a) -> {
            JSONObject body = r.json() != null ? r.json() : new JSONObject();
            JSONObject addr = Store.find(t(a, "addresses"), "sa_id", body.getString("saId"));
            if (addr == null) return Backend.fail(400, "请选择地址");
            BigDecimal total = BigDecimal.ZERO;
            JSONArray items = new JSONArray();
            JSONObject first = null;
            List<JSONObject> used = new ArrayList<>();
            for (JSONObject req : objects(body.getJSONArray("requestData"))) {
                if (req.getIntValue("deliveryMethod") == 1 && blank(req.getString("logistics"))) return Backend.fail(400, "请填写物流公司");
                for (String id : req.getString("goodsIdArr").split("@")) {
                    JSONObject g = Store.find(t(a, "ask_orders"), "goods_id", id);
                    if (g == null) return Backend.fail(404, "下单配件不存在");
                    if (first == null) first = g;
                    used.add(g);
                    JSONObject p = new JSONObject(true);
                    p.put("oid", g.get("goods_id"));
                    p.put("po_parts_name", g.get("project_name"));
                    p.put("po_quality_req", g.get("pq_part_type"));
                    p.put("po_purchase_one", g.get("price"));
                    p.put("po_other", g.get("other"));
                    p.put("po_number", g.getIntValue("project_number"));
                    items.add(p);
                    total = total.add(money(g.getString("price")).multiply(new BigDecimal(g.getIntValue("project_number"))));
                }
            }
            if (first == null) return Backend.fail(400, "请选择配件");
            BigDecimal origin = total;
            if (body.getIntValue("invoicing") != 0) total = total.multiply(BigDecimal.ONE.add(data.getBigDecimal("invoice_rate")));
            total = total.subtract(BigDecimal.valueOf(body.getDoubleValue("ru_price"))).max(BigDecimal.ZERO).setScale(2, RoundingMode.HALF_UP);
            long id = b.store().nextId();
            JSONObject o = new JSONObject(true);
            o.put("po_related_orders", String.format("PJ%013d", id));
            o.put("po_status", "待付款");
            o.put("order_type", 1);
            o.put("po_order_time", System.currentTimeMillis() / 1000);
            o.put("po_add_time", o.get("po_order_time"));
            JSONObject method = objects(body.getJSONArray("requestData")).get(0);
            o.put("po_deli_method", method.getIntValue("deliveryMethod"));
            o.put("po_name", addr.get("sa_name"));
            o.put("po_phone", addr.get("sa_phone"));
            o.put("po_address", addr.getString("sa_province") + addr.getString("sa_city") + addr.getString("sa_district") + addr.getString("sa_address"));
            o.put("nickname", first.get("nickname"));
            // where a pick-up order (method 3) is collected: the supplier's shop
            JSONObject supplier = supplier(first.get("nickname"));
            o.put("po_extract_address", supplier == null ? "" : supplier.get("ma_extract_address"));
            o.put("po_extract_phone", supplier == null ? "" : supplier.get("ma_extract_phone"));
            o.put("all_price", total.toPlainString());
            o.put("ru_price", body.getDoubleValue("ru_price") > 0 ? String.valueOf(body.getDoubleValue("ru_price")) : ""); // no coupon, no reduction
            o.put("po_price", total.toPlainString());
            o.put("po_parts_name", first.get("project_name"));
            o.put("po_quality_req", PartsBEndpoints.partType(first.getString("pq_part_type")));
            o.put("po_brand_mod", first.get("po_brand_mod"));
            o.put("po_frame_num", first.get("po_frame_num"));
            o.put("project_list", items);
            o.put("After_pictures", new JSONArray());
            o.put("po_platform_state", "");
            t(a, "parts_orders").add(o);
            t(a, "ask_orders").removeAll(used);
            JSONObject c = new JSONObject(true);
            c.put("success_order", o.get("po_related_orders"));
            c.put("total_price", total.toPlainString());
            c.put("origin_price", origin.setScale(2, RoundingMode.HALF_UP).toPlainString());
            c.put("customer_service", b.data("partsb").getString("customer_service"));
            return Backend.ok(List.of(c));
        });

        // ---- car reception: the photographed car's orders waiting for service (orders part's special orders), then its work started
        on("appv4/Master/Users/meetCar", (r, a) -> {
            if (blank(r.param("image"))) return Backend.fail(400, "请上传车辆照片");
            JSONArray out = new JSONArray();
            for (JSONObject o : special(a)) {
                if (o.getIntValue("status_code") != 60) continue;
                out.add(new JSONObject(true).fluentPut("order_no", o.get("order_no")).fluentPut("remarks", o.get("remarks"))
                        .fluentPut("owner_name", o.get("nickname")).fluentPut("owner_phone", o.get("phone")).fluentPut("brandname_detail", o.get("brandname_detail"))
                        .fluentPut("license_plate", o.get("license_plate")).fluentPut("item_names", o.get("items")));
            }
            return out.isEmpty() ? Backend.fail(201, "未找到该车辆的待服务订单") : Backend.ok(List.of(new JSONObject().fluentPut("orders", out)));
        });
        on("appv9/Logistics/start", (r, a) -> {
            JSONObject o = Store.find(special(a), "order_no", r.param("order_no", ""));
            if (o == null || o.getIntValue("status_code") != 60) return Backend.fail(400, "该订单不能开始施工");
            o.put("status_code", 70);
            o.put("status_name", "服务中");
            return Backend.ok(null);
        });

        // ---- the shop's product library
        String mp = "appv5/MasterProduct";
        on(mp, (r, a) -> {
            JSONArray out = new JSONArray();
            for (JSONObject c : objects(data.getJSONArray("product_categories"))) {
                JSONArray sale = new JSONArray(), shelves = new JSONArray(), off = new JSONArray();
                for (JSONObject p : t(a, "products")) {
                    if (c.getIntValue("id") != p.getIntValue("category_id")) continue;
                    JSONObject row = row(p);
                    if (p.getBooleanValue("risk")) off.add(row);
                    else if (p.getIntValue("master_sput") == 1 && p.getIntValue("inspector_sput") == 1) sale.add(row);
                    else shelves.add(row);
                }
                out.add(new JSONObject(true).fluentPut("category_name", c.get("name")).fluentPut("category_list",
                        new JSONObject(true).fluentPut("put_on_sale", sale).fluentPut("shelves", shelves).fluentPut("off_the_shelf", off)));
            }
            return Backend.ok(out);
        });
        on(mp + "/brandCategoryList", (r, a) -> Backend.ok(data.getJSONArray("product_categories")));
        on(mp + "/qcTypeList", (r, a) -> Backend.ok(data.getJSONArray("qc_types")));
        on(mp + "/specUnitList", (r, a) -> Backend.ok(data.getJSONArray("spec_units")));
        on(mp + "/featureList", (r, a) -> {
            JSONArray fs = data.getJSONObject("features").getJSONArray(r.param("category_id", ""));
            if (fs == null) return Backend.fail(201, "该品类暂无属性");
            JSONObject product = Store.find(t(a, "products"), "product_id", r.param("product_id", ""));
            String chosen = product != null ? product.getString("optional") : cache(a, r.param("category_id", ""));
            List<JSONObject> picked = options(chosen);
            if (picked == null) return Backend.fail(400, "属性格式有误");
            JSONArray out = new JSONArray();
            for (JSONObject f : objects(fs)) {
                JSONObject x = f.clone();
                JSONArray opts = new JSONArray();
                for (JSONObject o : objects(f.getJSONArray("optional"))) opts.add(o.clone().fluentPut("current", current(picked, o.get("id"))));
                for (JSONObject own : t(a, "own_features")) {
                    if (f.getString("id").equals(own.getString("pid"))) opts.add(own.clone().fluentPut("current", current(picked, own.get("id"))));
                }
                x.put("optional", opts);
                out.add(x);
            }
            return Backend.ok(out);
        });
        on(mp + "/addCustomizeFeature", (r, a) -> {
            JSONObject o = JSON.parseObject(r.param("optional", "{}"));
            if (blank(o.getString("value"))) return Backend.fail(400, "请输入属性");
            o.put("id", (int) b.store().nextId());
            o.put("customize", true);
            t(a, "own_features").add(o);
            return Backend.ok(List.of(o));
        });
        on(mp + "/removeCustomizeFeature", (r, a) -> {
            JSONObject o = JSON.parseObject(r.param("optional", "{}"));
            JSONObject own = Store.find(t(a, "own_features"), "id", o.get("id"));
            if (own == null) return Backend.fail(404, "属性不存在");
            t(a, "own_features").remove(own);
            return Backend.ok(null);
        });
        on(mp + "/featureCache", (r, a) -> {
            JSONObject c = Store.find(t(a, "feature_cache"), "category_id", r.param("category_id", ""));
            if (c == null) t(a, "feature_cache").add(c = new JSONObject().fluentPut("category_id", r.param("category_id", "")));
            c.put("optional", r.param("optional", ""));
            return Backend.ok(null);
        });
        on(mp + "/create", (r, a) -> {
            JSONObject p = new JSONObject(true);
            String err = fill(p, r);
            if (err != null) return Backend.fail(400, err);
            List<JSONObject> opts = options(r.param("optional", ""));
            if (opts == null) return Backend.fail(400, "属性格式有误");
            p.put("product_id", (int) b.store().nextId());
            p.put("optional", r.param("optional", ""));
            p.put("product_features", names(opts));
            t(a, "products").add(p);
            productPaths(p.getIntValue("product_id"));
            return Backend.ok(List.of(row(p)));
        });
    }

    /** The calls that name a product in their path (readProduct/7, delete/7, ...): registered as each product comes in. */
    private void productPaths(int id) {
        String mp = "appv5/MasterProduct";
        on(mp + "/readProduct/" + id, (r, a) -> {
            JSONObject p = product(a, r);
            return p == null ? Backend.fail(404, "商品不存在") : Backend.ok(List.of(p));
        });
        on(mp + "/updateProduct/feature/" + id, (r, a) -> {
            JSONObject p = product(a, r);
            if (p == null) return Backend.fail(404, "商品不存在");
            List<JSONObject> opts = options(r.param("optional", ""));
            if (opts == null) return Backend.fail(400, "属性格式有误");
            p.put("optional", r.param("optional", ""));
            p.put("product_features", names(opts));
            return Backend.ok(null);
        });
        on(mp + "/updateProduct/" + id, (r, a) -> {
            JSONObject p = product(a, r);
            if (p == null) return Backend.fail(404, "商品不存在");
            String err = fill(p, r);
            if (err != null) return Backend.fail(400, err);
            p.put("inspector_sput", 0);
            return Backend.ok(null);
        });
        on(mp + "/shelvesStatus/" + id, (r, a) -> {
            JSONObject p = product(a, r);
            if (p == null) return Backend.fail(404, "商品不存在");
            p.put("master_sput", r.intParam("master_sput", 0));
            return Backend.ok(null);
        });
        on(mp + "/delete/" + id, (r, a) -> {
            JSONObject p = product(a, r);
            if (p == null) return Backend.fail(404, "商品不存在");
            t(a, "products").remove(p);
            return Backend.ok(null);
        });
        on(mp + "/copy/" + id, (r, a) -> {
            JSONObject p = product(a, r);
            if (p == null) return Backend.fail(404, "商品不存在");
            JSONObject c = p.clone();
            c.put("product_id", (int) b.store().nextId());
            c.put("master_sput", 0);
            c.put("inspector_sput", 0);
            c.put("risk", false);
            t(a, "products").add(c);
            productPaths(c.getIntValue("product_id"));
            return Backend.ok(List.of(row(c)));
        });
    }

    // ---- the inspector side, which has no call in the app: passes or fails a product's review

    public static void inspect(Backend b, Account a, int productId, boolean pass) {
        JSONObject p = Store.find(b.store().table(a, "products"), "product_id", productId);
        if (p != null) p.put("inspector_sput", pass ? 1 : -1);
    }

    // ---- helpers

    /** Fills a product from the create/update form; answers the first rule it breaks. */
    private String fill(JSONObject p, Request r) {
        String name = r.param("name", "").trim();
        if (name.isEmpty()) return "请输入商品名称";
        JSONObject cat = Store.find(objects(data.getJSONArray("product_categories")), "id", r.param("category_id", ""));
        if (cat == null) return "请选择品类/品牌";
        String price = r.param("spec_price", "").trim();
        if (!price.matches("\\d+(\\.\\d{1,2})?") || new BigDecimal(price).signum() <= 0) return "请输入正确的价格";
        if (!r.param("spec_num", "").trim().matches("\\d+")) return "请输入正确的数量";
        p.put("name", name);
        p.put("description", r.param("description", ""));
        p.put("images", r.param("images", ""));
        p.put("model_no", r.param("model_no", ""));
        p.put("spec_unit", r.param("spec_unit", ""));
        p.put("spec_num", Integer.parseInt(r.param("spec_num").trim()));
        p.put("spec_price", new BigDecimal(price).setScale(2, RoundingMode.HALF_UP).toPlainString());
        p.put("qc_type_id", r.param("qc_type_id", ""));
        p.put("qc_type_name", r.param("qc_type_name", ""));
        p.put("brand_id", r.intParam("brand_id", 0));
        p.put("brand_name", r.param("brand_name", ""));
        p.put("category_id", cat.getIntValue("id"));
        p.put("category_name", cat.get("name"));
        p.put("master_sput", r.intParam("master_sput", 0));
        p.put("inspector_sput", 0);
        return null;
    }

    private static JSONObject row(JSONObject p) {
        JSONObject row = new JSONObject(true);
        for (String k : new String[]{"product_id", "name", "brand_name", "images", "model_no", "spec_price", "inspector_sput", "master_sput"}) row.put(k, p.get(k));
        row.put("is_recommend", 0);
        row.put("belong_project", "");
        return row;
    }

    /** The product whose id ends the path (readProduct/7, delete/7, ...). */
    private JSONObject product(Account a, Request r) {
        String id = r.path.substring(r.path.lastIndexOf('/') + 1);
        return Store.find(t(a, "products"), "product_id", id);
    }

    private String cache(Account a, String category) {
        JSONObject c = Store.find(t(a, "feature_cache"), "category_id", category);
        return c == null ? null : c.getString("optional");
    }

    /** The options as the feature picker sends them (every option, the chosen ones with current 1); null when they cannot be read. */
    private static List<JSONObject> options(String s) {
        try {
            return s == null || s.isEmpty() ? new ArrayList<>() : objects(JSON.parseArray(s));
        } catch (JSONException | ClassCastException e) {
            return null;
        }
    }

    /** The chosen options' names, space-separated as the picker shows them: the product's features. */
    private static String names(List<JSONObject> options) {
        List<String> out = new ArrayList<>();
        for (JSONObject o : options) if (o.getIntValue("current") == 1) out.add(o.getString("value"));
        return String.join(" ", out);
    }

    /** The supplier of that name in the parts data (where it ships from and where its parts are picked up), or null. */
    private JSONObject supplier(Object name) {
        return Store.find(objects(b.data("partsb").getJSONArray("suppliers")), "name", name);
    }

    private static int current(List<JSONObject> picked, Object id) {
        for (JSONObject o : picked) {
            if (String.valueOf(id).equals(o.getString("id"))) return o.getIntValue("current");
        }
        return 0;
    }

    /** The inquiries sent together with this one (by po_related_orders), or the one by its own number. */
    private List<JSONObject> group(Account a, String id) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : t(a, "inquiries")) {
            if (id.equals(o.getString("po_related_orders")) || id.equals(o.getString("po_order_id"))) out.add(o);
        }
        if (out.size() == 1 && out.get(0).getString("po_related_orders") != null && !id.equals(out.get(0).getString("po_related_orders"))) {
            return group(a, out.get(0).getString("po_related_orders"));
        }
        long now = System.currentTimeMillis() / 1000;
        for (JSONObject o : out) {
            if (now >= o.getLongValue("endTime")) PartsBEndpoints.quote(b, a, o.getString("po_order_id"));
        }
        return out;
    }

    /** The account's special orders, seeded from data/orders.json as the orders part does. */
    private List<JSONObject> special(Account a) {
        List<JSONObject> t = t(a, "special");
        synchronized (t) {
            if (t(a, "special.seeded").isEmpty()) {
                t(a, "special.seeded").add(new JSONObject());
                for (Object o : b.data("orders").getJSONArray("specialOrders")) t.add(JSON.parseObject(JSON.toJSONString(o)));
            }
        }
        return t;
    }

    private JSONObject model(String amVehicleId) {
        return Store.find(objects(data.getJSONArray("models")), "amVehicleId", amVehicleId);
    }

    private JSONObject part(String name) {
        for (JSONObject c : objects(data.getJSONArray("categories"))) {
            JSONObject p = Store.find(objects(c.getJSONArray("child")), "name", name);
            if (p != null) return p;
        }
        for (String k : data.getJSONObject("levels").keySet()) {
            JSONObject p = Store.find(objects(data.getJSONObject("levels").getJSONArray(k)), "name", name);
            if (p != null) return p;
        }
        return null;
    }

    private List<JSONObject> partsOf(String group) {
        List<JSONObject> out = new ArrayList<>();
        JSONArray level = data.getJSONObject("levels").getJSONArray(group);
        if (level != null) return objects(level);
        for (JSONObject c : objects(data.getJSONArray("categories"))) {
            for (JSONObject p : objects(c.getJSONArray("child"))) if (group.equals(p.getString("partGroupId"))) out.add(p);
        }
        return out;
    }

    private static BigDecimal money(String s) {
        return s == null || !s.matches("-?\\d+(\\.\\d+)?") ? BigDecimal.ZERO : new BigDecimal(s);
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static List<JSONObject> objects(JSONArray arr) {
        List<JSONObject> out = new ArrayList<>();
        if (arr != null) for (int i = 0; i < arr.size(); i++) out.add(arr.getJSONObject(i));
        return out;
    }

}
