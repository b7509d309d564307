/*
 * Serializable base bean whose only field is an integer code.
 */
package com.zenvotro.app.base;

import java.io.Serializable;

/**
 * 描述：所有的Bean的基类
 */
public class BaseBean implements Serializable {

    public int code;

}
