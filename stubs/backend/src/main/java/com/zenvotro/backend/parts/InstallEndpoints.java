package com.zenvotro.backend.parts;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenvotro.backend.Account;
import com.zenvotro.backend.Backend;
import com.zenvotro.backend.Endpoints;
import com.zenvotro.backend.Reply;
import com.zenvotro.backend.Request;
import com.zenvotro.backend.Store;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

/**
 * Backend stand-in: install orders (ui/order, ui/order/install) and car assessment (ui/assessment).
 * Each account's install orders and assessment orders start as copies of data/install.json and
 * change as the app sends photos, completion codes and assessment steps; lists and details read them
 * back. Valuations are computed from the chosen model's price, its registration date and mileage.
 */
public class InstallEndpoints implements Endpoints {

    private Backend b;
    /** Uploaded image bytes by photo id, served back under install/photo. */
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();

    @Override
    public void register(Backend b) {
        this.b = b;
        // install orders (DhHttpUtil: data is an array, one JSON text per element)
        b.on("appv3/Master/Orders/query_master_orders", this::queryOrders);
        b.on("appv3/Master/Orders/order_details", r -> withOrder(r, r.param("ordersId"), (a, o) -> Backend.ok(List.of(detail(a, o)))));
        b.on("appv2/Master/Orders/exampleImage", r -> Backend.ok(examples()));
        b.on("appv2/Master/Tool/GetWorkPhotoVideo", r -> withAccount(r, a -> Backend.ok(photos(a, r.param("orderId")))));
        b.on("appv2/Master/Tool/UploadWorkPhoto", r -> withOrder(r, r.param("orderId"), (a, o) -> {
            JSONObject p = addPhoto(a, o, r.param("title", ""), r.param("img"));
            return p == null ? Backend.fail(400, "图片为空") : Backend.ok(List.of(p));
        }));
        // the account's photos of any kind: work photos here, certification photos ("photos", AccountEndpoints)
        b.on("appv3/Master/Users/deletePhoto", r -> withAccount(r, a -> {
            for (String table : new String[]{"install_photos", "photos"}) {
                JSONObject p = Store.find(b.store().table(a, table), "photo_id", r.param("photoId"));
                if (p != null) {
                    b.store().table(a, table).remove(p);
                    return Backend.ok(null);
                }
            }
            return Backend.fail(400, "照片不存在");
        }));
        b.on("appv4/Master/Orders/Complete_order", r -> withOrder(r, r.param("orderId"), (a, o) -> complete(a, o, r.param("authCode"), r.param("phone"))));
        b.on("appv5/Master/OrderC/orderSubscribeSendOwner", r -> withOrder(r, r.param("ordersId"), (a, o) -> {
            int type = r.intParam("type", 0);
            if (type != 1 && type != 2) return Backend.fail(400, "参数错误");
            o.put("master_rez_state", type);
            return Backend.ok(null);
        }));
        b.on("install/photo", r -> {
            byte[] img = images.get(r.param("id", ""));
            return img == null ? Reply.raw(404, "text/plain", new byte[0]) : Reply.raw(200, "image/png", img);
        });
        // install orders (Retrofit: typed data)
        b.on("appv2/Master/Orders/query_master_orders", this::queryOrdersTyped);
        b.on("appv1/Master/Orders/order_details", r -> withOrder(r, r.param("ordersId"), (a, o) -> Backend.ok(typedDetail(a, o))));
        b.on("appv1/Master/Orders/upload_work_photo", r -> withOrder(r, r.param("orderId"), (a, o) -> photoReply(addPhoto(a, o, r.param("title", ""), r.param("img")))));
        b.on("appv1/Master/Orders/upload_after_photo", r -> withOrder(r, r.param("orderId"), (a, o) -> photoReply(addPhoto(a, o, r.param("title", ""), r.param("img")))));
        b.on("appv1/Master/Tool/update_photo", r -> withAccount(r, a -> {
            JSONObject p = Store.find(b.store().table(a, "install_photos"), "photo_id", r.param("id"));
            if (p == null) return Backend.fail(400, "照片不存在");
            p.put("title", r.param("title", p.getString("title")));
            if (!store(p.getString("photo_id"), r.param("img"))) return Backend.fail(400, "图片为空");
            return photoReply(p);
        }));
        b.on("appv2/Master/Orders/Complete_order", r -> withOrder(r, r.param("orderId"), (a, o) -> complete(a, o, r.param("authCode"), null)));
        b.on("appv1/Master/Orders/Complete_order", r -> withOrder(r, r.param("orderId"), (a, o) -> complete(a, o, r.param("authCode"), null)));
        b.on("appv1/Master/Tool/get_Qr_code", r -> {
            JSONObject q = new JSONObject();
            q.put("img", example(9));
            return Backend.ok(q);
        });
        b.on("appv1/Master/Notes/get_project_notes", r -> {
            JSONArray notes = new JSONArray();
            for (Object n : b.data("install").getJSONArray("notes")) {
                if (String.valueOf(r.param("hostId")).equals(((JSONObject) n).getString("host_id"))) notes.add(n);
            }
            return Backend.ok(notes);
        });
        // assessment
        b.on("appv2/Master/CheeguApi/areaDB", r -> Backend.ok(b.data("install").getJSONArray("areas")));
        b.on("appv2/Master/CheeguApi/getMasterBrand", r -> Backend.ok(brands(r.param("keyword"))));
        b.on("appv2/Master/CheeguApi/getSerial", r -> {
            JSONObject brand = byId(b.data("install").getJSONArray("brands"), r.param("masterid"));
            return Backend.ok(brand == null ? new JSONArray() : strip(brand.getJSONArray("serials"), "models"));
        });
        b.on("appv2/Master/CheeguApi/getModel", r -> {
            for (Object br : b.data("install").getJSONArray("brands")) {
                JSONObject s = byId(((JSONObject) br).getJSONArray("serials"), r.param("serialid"));
                if (s != null) return Backend.ok(s.getJSONArray("models"));
            }
            return Backend.ok(new JSONArray());
        });
        b.on("appv2/Master/CheeguApi/calc_all", r -> withAccount(r, a -> checkPrice(a, r)));
        b.on("appv2/Master/CheeguApi/sellOrBuy", r -> withAccount(r, a -> {
            JSONObject c = Store.find(b.store().table(a, "valuations"), "cid", r.param("cid"));
            int kind = r.intParam("sellorbuy", 0);
            if (c == null) return Backend.fail(400, "估值记录不存在");
            if (kind != 1 && kind != 2) return Backend.fail(400, "参数错误");
            c.put("sellorbuy", kind);
            return done(kind == 1 ? "卖车意向已提交" : "买车意向已提交");
        }));
        b.on("appv2/Master/CheeguApi/getOrder", r -> withAccount(r, a -> assessOrders(a, r.param("type", ""))));
        b.on("appv2/Master/CheeguApi/getDelivery", r -> withAssess(r, r.param("ordersId"), (a, o) -> {
            JSONObject d = new JSONObject();
            d.put("orders_id", o.getString("orders_id"));
            d.put("cheegu_address", o.getJSONObject("delivery"));
            return Backend.ok(d);
        }));
        b.on("appv2/Master/CheeguApi/PlaceDelivery", r -> withAssess(r, r.param("ordersId"), (a, o) -> {
            String place = r.param("StorageLocation", ""), phone = r.param("contactNumber", ""), price = r.param("theDealPrice", "");
            if (place.isEmpty() || !phone.matches("1\\d{10}") || !price.matches("\\d+(\\.\\d+)?")) {
                return Backend.fail(400, "请填写存放地址、正确的联系电话和成交价");
            }
            JSONObject d = new JSONObject();
            d.put("StorageLocation", place);
            d.put("contactNumber", phone);
            d.put("theDealPrice", price);
            d.put("add_time", now());
            o.put("delivery", d);
            return done("保存成功");
        }));
        b.on("appv2/Master/CheeguApi/getDrivingLicenseA", r -> withAssess(r, r.param("ordersId"), (a, o) -> Backend.ok(o.getJSONObject("license"))));
        b.on("appv2/Master/CheeguApi/SaveDrivingLicense", r -> withAssess(r, r.param("ordersId"), (a, o) -> {
            String vin = r.param("vehicleIdeCode", "");
            if (vin.length() != 17) return Backend.fail(400, "车辆识别代号应为17位");
            JSONObject l = new JSONObject();
            l.put("l_number_plate", r.param("numberPlate"));
            l.put("l_everyone", r.param("everyone"));
            l.put("l_model_number", r.param("modelNumber"));
            l.put("l_vehicle_ide_code", vin);
            l.put("l_engine_number", r.param("engineNumber"));
            l.put("l_reg_date", r.param("regDate"));
            o.put("license", l);
            return done("保存成功");
        }));
        b.on("appv2/Master/CheeguApi/OrderEditDetails", r -> withAssess(r, r.param("ordersId"), (a, o) -> Backend.ok(editDetails(o))));
        b.on("appv2/Master/CheeguApi/UploadAssessPhoto", r -> withAssess(r, r.param("ordersId"), (a, o) -> {
            JSONObject item = findByName(o.getJSONArray("items"), r.param("title"));
            if (item == null) return Backend.fail(400, "没有这一项照片");
            String id = String.valueOf(b.store().nextId());
            if (!store(id, r.param("img"))) return Backend.fail(400, "图片为空");
            item.put("islocal", b.baseUrl() + "install/photo?id=" + id);
            return done("上传成功");
        }));
        b.on("appv2/Master/CheeguApi/SampleImageVideo", r -> {
            JSONObject s = new JSONObject();
            s.put("img", example(1));
            s.put("video", b.data("install").getString("video"));
            return Backend.ok(s);
        });
        b.on("appv2/Master/CheeguApi/createCegOrderPostPhoto", r -> withAssess(r, r.param("ordersId"), (a, o) -> {
            for (Object i : o.getJSONArray("items")) {
                JSONObject item = (JSONObject) i;
                if (item.getIntValue("ineed") == 1 && item.getIntValue("itype") == 1 && item.getString("islocal") == null) {
                    return Backend.fail(400, "请先拍摄必拍照片：" + item.getString("name"));
                }
            }
            o.put("state", "已提交");
            if (o.get("id") == null) o.put("id", b.store().nextId());
            o.put("apply_time", now());
            if (r.param("videoUrl") != null) o.put("video", r.param("videoUrl"));
            JSONObject t = new JSONObject();
            t.put("gid", o.getString("orders_id"));
            return Backend.ok(t);
        }));
        b.on("appv1/Master/Read/read_text", r -> withAccount(r, a -> {
            if (r.param("beReadId", "").isEmpty()) return Backend.fail(400, "参数错误");
            JSONObject read = new JSONObject();
            read.put("classify", r.param("classify"));
            read.put("beReadId", r.param("beReadId"));
            b.store().table(a, "reads").add(read);
            return done("已阅读");
        }));
        b.on("appv2/Master/CheeguApi/VideoTutorial", r -> {
            JSONObject v = new JSONObject();
            v.put("video", b.data("install").getString("video"));
            return Backend.ok(v);
        });
    }

    interface OrderReply {
        Object reply(Account a, JSONObject order) throws Exception;
    }

    interface AccountReply {
        Object reply(Account a) throws Exception;
    }

    private Object withAccount(Request r, AccountReply f) throws Exception {
        Account a = r.account();
        return a == null ? Backend.expired() : f.reply(a);
    }

    private Object withOrder(Request r, String id, OrderReply f) throws Exception {
        return withAccount(r, a -> {
            JSONObject o = Store.find(orders(a), "orders_id", id);
            return o == null ? Backend.fail(400, "订单不存在") : f.reply(a, o);
        });
    }

    private Object withAssess(Request r, String id, OrderReply f) throws Exception {
        return withAccount(r, a -> {
            JSONObject o = Store.find(assess(a), "orders_id", id);
            return o == null ? Backend.fail(400, "评估订单不存在") : f.reply(a, o);
        });
    }

    /** {"code":200,"msg":msg}: a success the app shows as text. */
    private static Reply done(String msg) {
        Reply r = Backend.ok(null);
        r.put("msg", msg);
        return r;
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** A time in seconds as the screens print it, in the pattern given. */
    private static String date(long seconds, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(seconds * 1000));
    }

    /** The account's install orders, copied from data/install.json on first use. */
    private List<JSONObject> orders(Account a) {
        return seeded(a, "install_orders", "orders");
    }

    private List<JSONObject> assess(Account a) {
        return seeded(a, "assess_orders", "assess_orders");
    }

    private synchronized List<JSONObject> seeded(Account a, String table, String key) {
        List<JSONObject> t = b.store().table(a, table);
        List<JSONObject> mark = b.store().table(a, table + "_seeded");
        if (mark.isEmpty()) {
            mark.add(new JSONObject());
            long base = now();
            for (Object o : b.data("install").getJSONArray(key)) {
                JSONObject c = JSON.parseObject(((JSONObject) o).toJSONString());
                c.put("orders_id", c.getString("orders_id") + a.id());
                // times in the data are offsets in hours from now
                for (String f : new String[]{"start_time", "complete_time2", "apply_time", "Submission_deadline"}) {
                    if (c.containsKey(f)) c.put(f, base + c.getLongValue(f) * 3600);
                }
                t.add(c);
            }
        }
        return t;
    }

    private List<JSONObject> photos(Account a, String orderId) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject p : b.store().table(a, "install_photos")) {
            if (p.getString("order_id").equals(orderId)) out.add(p);
        }
        return out;
    }

    private boolean store(String id, String base64) {
        if (base64 == null || base64.isEmpty()) return false;
        images.put(id, Backend.image(base64));
        return true;
    }

    private JSONObject addPhoto(Account a, JSONObject order, String title, String base64) {
        String id = String.valueOf(b.store().nextId());
        if (!store(id, base64)) return null;
        JSONObject p = new JSONObject();
        p.put("photo_id", id);
        p.put("order_id", order.getString("orders_id"));
        p.put("title", title);
        p.put("img", b.baseUrl() + "install/photo?id=" + id);
        p.put("datetime", now());
        b.store().table(a, "install_photos").add(p);
        return p;
    }

    private static Object photoReply(JSONObject p) {
        return p == null ? Backend.fail(400, "图片为空") : Backend.ok(p);
    }

    /** A small generated image, so examples have something to show. */
    private String example(int n) {
        String id = "example" + n;
        images.computeIfAbsent(id, k -> {
            BufferedImage img = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 8; x++) for (int y = 0; y < 8; y++) img.setRGB(x, y, 0x2892FF + n * 0x101010);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(img, "png", out);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            return out.toByteArray();
        });
        return b.baseUrl() + "install/photo?id=" + id;
    }

    private List<String> examples() {
        List<String> out = new ArrayList<>();
        for (int i = 1; i <= b.data("install").getIntValue("example_images"); i++) out.add(example(i));
        return out;
    }

    /** An order as the list rows read it: its photos as working plan, counts filled in. */
    private JSONObject row(Account a, JSONObject o) {
        JSONObject r = JSON.parseObject(o.toJSONString());
        List<JSONObject> ps = photos(a, o.getString("orders_id"));
        r.put("working_plan", ps);
        r.put("working_plan_count", ps.size());
        r.remove("auth_code");
        // a completed order nobody has reviewed answers an empty review (grade 0, no content)
        String state = o.getString("order_state");
        if (!r.containsKey("appraise") && ("已完成".equals(state) || "售后".equals(state))) {
            JSONObject none = new JSONObject();
            none.put("grade", 0);
            none.put("content", "");
            r.put("appraise", none);
        }
        return r;
    }

    private Object queryOrders(Request r) throws Exception {
        return withAccount(r, a -> {
            String state = r.param("state"), key = r.param("key");
            List<JSONObject> hits = new ArrayList<>();
            for (JSONObject o : orders(a)) {
                boolean match = key != null
                        ? (o.getString("orders_id") + o.getString("phone") + o.getString("driver_name") + o.getString("car_type")).contains(key)
                        : state == null || state.equals(o.getString("order_state"));
                if (!match) continue;
                JSONObject row = row(a, o);
                // the rows print the completion time as sent (the typed list sends seconds)
                if (o.containsKey("complete_time2")) row.put("complete_time2", date(o.getLongValue("complete_time2"), "yyyy-MM-dd HH:mm:ss"));
                hits.add(row);
            }
            return Backend.ok(page(hits, r.intParam("fromIndex", 0), r.intParam("count", 10)));
        });
    }

    private static <T> List<T> page(List<T> all, int from, int count) {
        from = Math.max(0, Math.min(from, all.size()));
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + Math.max(count, 0))));
    }

    /** Old order tabs (Retrofit, Gson): the reserved tab reads project_name as a list, the others as text. */
    private Object queryOrdersTyped(Request r) throws Exception {
        return withAccount(r, a -> {
            String state = r.param("state", "");
            List<JSONObject> hits = new ArrayList<>();
            for (JSONObject o : orders(a)) {
                if (!state.equals(o.getString("order_state"))) continue;
                JSONObject row = row(a, o);
                if (!"已预约".equals(state)) row.put("project_name", String.join("、", o.getJSONArray("project_name").toJavaList(String.class)));
                hits.add(row);
            }
            return Backend.ok(page(hits, r.intParam("fromIndex", 0), r.intParam("count", 10)));
        });
    }

    private JSONObject detail(Account a, JSONObject o) {
        JSONObject d = row(a, o);
        d.put("course", b.data("install").getJSONArray("course"));
        JSONObject money = new JSONObject();
        double price = o.getDoubleValue("master_price");
        money.put("mounting", String.format("%.2f", price));
        money.put("mounting_txt", "安装费");
        // the order's deductions and its red packet, each with what it is
        double total = price;
        String[][] items = {{"cash_deposit", "保证金"}, {"project_deposit", "项目保证金"}, {"red_packet", "红包"}, {"penalty", "罚款"}};
        for (String[] item : items) {
            double v = o.getDoubleValue(item[0]);
            money.put(item[0], String.format("%.2f", v));
            money.put(item[0] + "_txt", item[1]);
            total += "red_packet".equals(item[0]) ? v : -v;
        }
        money.put("total_revenue", String.format("%.2f", total));
        d.put("Returns_detailed", money);
        return d;
    }

    private JSONObject typedDetail(Account a, JSONObject o) {
        JSONObject d = detail(a, o);
        d.put("project_name", String.join("、", o.getJSONArray("project_name").toJavaList(String.class)));
        JSONObject money = new JSONObject();
        money.put("mounting", o.getDoubleValue("master_price"));
        money.put("earnings", "已完成".equals(o.getString("order_state")) ? o.getDoubleValue("master_price") : 0);
        d.put("Returns_detailed", money);
        d.put("area_manager", b.data("install").getString("area_manager"));
        return d;
    }

    /** A reserved order is completed with its owner's code once it has the photos it needs. */
    private Object complete(Account a, JSONObject o, String code, String phone) {
        if (!"已预约".equals(o.getString("order_state"))) return Backend.fail(400, "订单不是已预约状态");
        int need = Math.max(o.getIntValue("need_photo"), 0);
        if (photos(a, o.getString("orders_id")).size() < need) return Backend.fail(400, "请先上传" + need + "张施工照片");
        if (code == null || !code.equals(o.getString("auth_code"))) return Backend.fail(400, "核销码错误");
        o.put("order_state", "已完成");
        o.put("complete_time2", now());
        if (phone != null && !phone.isEmpty()) o.put("jd_real_phone", phone);
        return done("核销成功");
    }

    private JSONArray brands(String keyword) {
        JSONArray out = new JSONArray();
        for (Object o : b.data("install").getJSONArray("brands")) {
            JSONObject br = (JSONObject) o;
            if (keyword == null || keyword.isEmpty() || br.getString("name").contains(keyword)) out.add(strip(List.of(br), "serials").get(0));
        }
        return out;
    }

    private static JSONArray strip(List<?> list, String key) {
        JSONArray out = new JSONArray();
        for (Object o : list) {
            JSONObject c = JSON.parseObject(((JSONObject) o).toJSONString());
            c.remove(key);
            out.add(c);
        }
        return out;
    }

    private static JSONObject byId(JSONArray list, String id) {
        for (Object o : list) {
            if (String.valueOf(((JSONObject) o).get("id")).equals(id)) return (JSONObject) o;
        }
        return null;
    }

    private static JSONObject findByName(JSONArray list, String name) {
        for (Object o : list) {
            if (((JSONObject) o).getString("name").equals(name)) return (JSONObject) o;
        }
        return null;
    }

    /**
     * Valuation from the model's guide price v (万元): 8% off a year of age and 2% per 10,000 km
     * (at least 10% of the price kept); good and normal cars are worth 92% and 85% of excellent.
     */
    private Object checkPrice(Account a, Request r) {
        JSONObject model = null;
        for (Object br : b.data("install").getJSONArray("brands")) {
            JSONObject s = byId(((JSONObject) br).getJSONArray("serials"), r.param("serialid"));
            if (s != null) model = byId(s.getJSONArray("models"), r.param("modelid"));
        }
        if (model == null) return Backend.fail(400, "请选择品牌车型信息");
        double miles;
        int regYear;
        try {
            miles = Double.parseDouble(r.param("miles", ""));
            regYear = Integer.parseInt(r.param("firstregtime", "").substring(0, 4));
        } catch (RuntimeException e) {
            return Backend.fail(400, "请填写上牌日期和行驶里程");
        }
        if (miles < 0) return Backend.fail(400, "行驶里程不能为负");
        int age = Math.max(0, Calendar.getInstance().get(Calendar.YEAR) - regYear);
        double v = model.getDoubleValue("v");
        double retail = Math.max(v * 0.1, v * (1 - 0.08 * age - 0.02 * miles));
        JSONObject price = new JSONObject();
        price.put("excellent", prices(retail));
        price.put("good", prices(retail * 0.92));
        price.put("normal", prices(retail * 0.85));
        JSONObject rec = new JSONObject();
        long cid = b.store().nextId();
        rec.put("cid", cid);
        rec.put("modelid", r.param("modelid"));
        rec.put("price", price);
        b.store().table(a, "valuations").add(rec);
        Reply reply = Backend.ok(price);
        reply.put("cid", cid);
        return reply;
    }

    private static JSONObject prices(double retail) {
        JSONObject p = new JSONObject();
        p.put("retail", Math.round(retail * 100) / 100.0);
        p.put("personal", Math.round(retail * 96) / 100.0);
        p.put("purchase", Math.round(retail * 90) / 100.0);
        return p;
    }

    /** "未提交" lists the orders to fill in (a list); other states answer {"message": [...]}. */
    private Object assessOrders(Account a, String type) {
        List<JSONObject> hits = new ArrayList<>();
        for (JSONObject o : assess(a)) {
            if (type.equals(o.getString("state")) || "我的订单".equals(type)) {
                JSONObject c = JSON.parseObject(o.toJSONString());
                c.remove("items");
                // the screens print these as sent: the dates as text, the deadline and the appointment
                // (numbers in OrderBean) as yyyyMMddHHmm
                for (String f : new String[]{"Submission_deadline", "start_time"}) {
                    if (c.containsKey(f)) c.put(f, Long.parseLong(date(c.getLongValue(f), "yyyyMMddHHmm")));
                }
                if (c.containsKey("apply_time")) c.put("apply_time", date(c.getLongValue("apply_time"), "yyyy-MM-dd HH:mm:ss"));
                hits.add(c);
            }
        }
        if ("未提交".equals(type) || "我的订单".equals(type)) return Backend.ok(hits);
        JSONObject m = new JSONObject();
        m.put("message", hits);
        return Backend.ok(m);
    }

    private JSONObject editDetails(JSONObject o) {
        JSONObject d = new JSONObject();
        JSONArray items = o.getJSONArray("items");
        int need = 0, video = 0;
        for (Object i : items) {
            JSONObject item = (JSONObject) i;
            if (item.getIntValue("itype") == 1 && item.getIntValue("ineed") == 1) need++;
            if (item.getIntValue("itype") == 2) video++;
        }
        d.put("data", items);
        d.put("name", o.getString("car_brand") + " " + o.getString("car_type"));
        d.put("icount", need);
        d.put("need_video", video);
        d.put("has_video", o.containsKey("video") ? 1 : 0);
        return d;
    }
}
