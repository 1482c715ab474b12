/*
 * Home broadcast row kept in table "home_broadcast" by MyDbUtils; only id and text are exposed.
 */
package com.velroto.goodmaterial.domain.main;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 广播：id 为点击打开的专家 id
 */
@Table(name = "home_broadcast")
public class BroadcastBeanInfo {
    @Column(name = "_id", isId = true)
    private int dbId;
    /**
     * Not the key column, so several rows may name the same expert.
     */
    @Column(name = "id")
    private int id;
    @Column(name = "text")
    private String text;

    public int getId() { return id; }
    public String getText() { return text; }
}
