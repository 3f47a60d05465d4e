/*
 * Lets greenDAO store a List<UserPhotoEntity> in one string column. convertToDatabaseValue writes
 * the list as JSON with fastjson, and convertToEntityProperty parses it back into new
 * UserPhotoEntity objects.
 */
package com.selnono.app.entity;

import com.alibaba.fastjson.JSON;

import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class UserPhotoListConvert implements PropertyConverter<List<UserPhotoEntity>,String> {
    @Override
    public List<UserPhotoEntity> convertToEntityProperty(String s) {
        List<UserPhotoEntity> list = JSON.parseArray(s,UserPhotoEntity.class);
        return list;
    }

    @Override
    public String convertToDatabaseValue(List<UserPhotoEntity> userPhotoEntities) {
        String string = JSON.toJSONString(userPhotoEntities);
        return string;
    }
}
