/*
 * Wraps every reply in one generic type: code and msg carry the outcome, data carries a payload of
 * type T, and the other fields stay null or 0 unless a reply includes them. Each caller reads the
 * field it expects for its call; nothing here checks code or ties the fields together.
 */
package com.zenvotro.app.base;

import com.zenvotro.app.bean.GetPostCompanyListBean;
import com.zenvotro.app.bean.OtherBean;
import com.zenvotro.app.bean.PartDataBean;

import java.util.List;

/**
 * 描述：接口返回的统一外层 {"code":200,"msg":"...","data":...}，其余为个别接口附带的顶层字段
 */
public class BaseResult<T> {

    /**
     * Unset ints read 0, so a missing code cannot be told apart from a code of 0; the same holds
     * for cid and status.
     */
    private int code;
    private String msg;
    /**
     * data stays null when a reply carries only code and msg, such as an error, so callers must
     * check it before use.
     */
    private T data;
    /**
     * x_token and code_id are kept as strings and passed on unchanged.
     */
    private String x_token;
    private String code_id;
    private String img;
    private String name;
    private int cid;
    private int status;
    private OtherBean other;
    private PartDataBean part_data;
    /** Hot courier companies, beside data in the courier list reply. */
    private List<GetPostCompanyListBean> hot;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public OtherBean getOther() {
        return other;
    }

    public void setOther(OtherBean other) {
        this.other = other;
    }

    public PartDataBean getPart_data() {
        return part_data;
    }

    public void setPart_data(PartDataBean part_data) {
        this.part_data = part_data;
    }

    public List<GetPostCompanyListBean> getHot() {
        return hot;
    }

    public void setHot(List<GetPostCompanyListBean> hot) {
        this.hot = hot;
    }
}
