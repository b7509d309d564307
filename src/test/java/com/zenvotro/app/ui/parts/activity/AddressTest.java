/*
 * Covers the address forms against the account's addresses table. An address added through the
 * form appears in the list, is edited through a bean made from its stored record, and is deleted
 * once the dialog confirms. The form refuses a phone number that is too short and a missing
 * region, and neither case writes a record.
 */
package com.zenvotro.app.ui.parts.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.GetShipAddressBean;
import com.zenvotro.app.event.CityPickerEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;

/** The address list: add, list, edit and delete against the stand-in, and the form's rules. */
public class AddressTest extends PartsBTestBase {
    /**
     * Runs before each test, so the tables used below belong to a set-up account.
     */
    @Before
    public void setUp() {
        setUpAccount();
    }

    /**
     * Fills the form's three text fields and posts the region as a CityPickerEvent, the way the
     * region picker reports it. idle lets the subscriber update the form before anything is
     * checked.
     */
    private void fill(AddAddressActivity a, String name, String phone) {
        ((EditText) a.findViewById(R.id.et_receiver_name)).setText(name);
        ((EditText) a.findViewById(R.id.et_receiver_phone)).setText(phone);
        ((EditText) a.findViewById(R.id.et_address)).setText("科技园1号");
        EventBus.getDefault().post(new CityPickerEvent("广东省", "深圳市", "南山区"));
        idle();
    }

    @Test
    public void addListEditAndDeleteAnAddress() {
        AddAddressActivity add = open(AddAddressActivity.class);
        fill(add, "张三", "13800001111");
        assertEquals("广东省深圳市南山区", text(add, R.id.tv_local_city));
        click(add, R.id.tv_save_address);
        // Saving ends with the form finishing itself, after which exactly one record exists.
        waitFor(() -> finished(add));
        assertEquals(1, table("addresses").size());

        MyAddressListActivity list = open(MyAddressListActivity.class);
        waitFor(() -> rows(list, R.id.rv_my_address) == 1);

        // The edit screen takes the stored record converted to GetShipAddressBean, so the edit
        // changes that same record.
        GetShipAddressBean bean = table("addresses").get(0).toJavaObject(GetShipAddressBean.class);
        Intent i = new Intent(app(), EditAddressActivity.class).putExtra("getShipAddressBean", bean);
        EditAddressActivity edit = open(EditAddressActivity.class, i);
        assertEquals("张三", ((EditText) edit.findViewById(R.id.et_receiver_name)).getText().toString());
        ((EditText) edit.findViewById(R.id.et_receiver_name)).setText("李四");
        click(edit, R.id.tv_save_address);
        waitFor(() -> finished(edit));
        assertEquals("李四", table("addresses").get(0).getString("sa_name"));

        // The same bean is reopened for deletion, which only happens after the dialog's delete
        // button is clicked.
        EditAddressActivity del = open(EditAddressActivity.class, i);
        click(del, R.id.tv_del_address);
        clickInDialog("删除");
        waitFor(() -> table("addresses").isEmpty());
    }

    @Test
    public void formRefusesBadPhoneAndMissingRegion() {
        AddAddressActivity add = open(AddAddressActivity.class);
        // A seven-digit phone number is refused.
        fill(add, "张三", "1380000");
        click(add, R.id.tv_save_address);
        assertTrue(toasted("手机号码输入不正确，请重新输入！"));

        // A fresh form given no region event is refused as well.
        AddAddressActivity noRegion = open(AddAddressActivity.class);
        ((EditText) noRegion.findViewById(R.id.et_receiver_name)).setText("张三");
        ((EditText) noRegion.findViewById(R.id.et_receiver_phone)).setText("13800001111");
        click(noRegion, R.id.tv_save_address);
        assertTrue(toasted("请选择所在地区"));
        assertTrue(table("addresses").isEmpty());
    }
}
