/*
 * Response bean that HttpCallback.convertResponse fills with fastjson from every reply. It holds
 * the union of fields that different endpoints return, so for any one reply most fields stay at 0
 * or null. JSON keys bind through the setters, which carry the underscore names (all_,
 * isnew_order, part_data, and so on). getMsg is the only accessor with logic: it falls back from
 * msg to smg.
 */
package com.zenvotro.app.net.dh;

import com.zenvotro.app.bean.GetPostCompanyListBean;
import com.zenvotro.app.bean.OtherBean;
import com.zenvotro.app.bean.PartDataBean;
import com.zenvotro.app.bean.SearchByNameOrOENumberBean;

import java.util.List;

/**
 * 文件名：BaseResult
 * 描   述：BaseResult
 */
public class BaseResult {
    /**
     * Numeric result code; RetrofitLogInterceptor reads the same key as a string and compares it
     * with "90003".
     */
    private int code;
    /**
     * Message is typed Object, so it can hold a string or any other JSON value; HttpCallback turns
     * it into text with String.valueOf.
     */
    private Object msg;
    /**
     * Alternate message key, returned by getMsg only when msg is null.
     */
    private Object smg;
    /**
     * Passed straight to both onSuccess hooks in HttpCallback as their data argument.
     */
    private String[] data;
    private String x_token;
    private String code_id;
    private String img;
    private int status;
    /**
     * Kept as a long, unlike the other numeric fields, which are ints.
     */
    private long countdown;
    private List<GetPostCompanyListBean> hot;
    private List<SearchByNameOrOENumberBean> classify_data;
    private String url;
    private String top_msg;
    private String name;
    private OtherBean other;
    private int cid;
    private int all_;
    private int finish;
    private int isnew_order;
    private int be_constructed;
    private int  type;
    private PartDataBean part_data;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setIsnew_order(int isnew_order) {
        this.isnew_order = isnew_order;
    }

    public void setBe_constructed(int be_constructed) {
        this.be_constructed = be_constructed;
    }

    /**
     * The parameter is named order_all, but the value is stored in all_ and bound to the "all_"
     * key.
     */
    public void setAll_(int order_all) {
        this.all_ = order_all;
    }

    public void setFinish(int finish) {
        this.finish = finish;
    }

    public int getBe_constructed() {
        return be_constructed;
    }

    public int getFinish() {
        return finish;
    }

    public int getIsnew_order() {
        return isnew_order;
    }
    public int getAll_() {
        return all_;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public int getCid() {
        return cid;
    }

    public void setPart_data(PartDataBean part_data) {
        this.part_data = part_data;
    }

    public PartDataBean getPart_data() {
        return part_data;
    }

    public void setOther(OtherBean other) {
        this.other = other;
    }

    public OtherBean getOther() {
        return other;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setTop_msg(String top_msg) {
        this.top_msg = top_msg;
    }

    public String getTop_msg() {
        return top_msg;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * No-argument constructor that fastjson uses to create the instance before calling the
     * setters.
     */
    public BaseResult() {
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Prefers msg and falls back to smg. For example, a reply with only "smg":"ok" gives "ok". If
     * both are null it returns null, which HttpCallback passes on as the text "null".
     */
    public Object getMsg() {
        if (msg == null) {
            return smg;
        }
        return msg;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public Object getSmg() {
        return smg;
    }

    public void setSmg(Object smg) {
        this.smg = smg;
    }

    public String[] getData() {
        return data;
    }

    public void setData(String[] data) {
        this.data = data;
    }

    public String getX_token() {
        return x_token;
    }

    public void setX_token(String x_token) {
        this.x_token = x_token;
    }

    public String getCode_id() {
        return code_id;
    }

    public void setCode_id(String code_id) {
        this.code_id = code_id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getCountdown() {
        return countdown;
    }

    public void setCountdown(long countdown) {
        this.countdown = countdown;
    }

    public List<GetPostCompanyListBean> getHot() {
        return hot;
    }

    public void setHot(List<GetPostCompanyListBean> hot) {
        this.hot = hot;
    }

    public List<SearchByNameOrOENumberBean> getClassify_data() {
        return classify_data;
    }

    public void setClassify_data(List<SearchByNameOrOENumberBean> classify_data) {
        this.classify_data = classify_data;
    }

    /**
     * Prints only code, the raw msg field (without the smg fallback), data, x_token and code_id.
     * Because data is an array, it prints as an identity string rather than its contents.
     */
    @Override
    public String toString() {
        return "BaseResult{" +
                "code=" + code +
                ", msg=" + msg +
                ", data=" + data +
                ", x_token=" + x_token +
                ", code_id=" + code_id +
                '}';
    }
}
