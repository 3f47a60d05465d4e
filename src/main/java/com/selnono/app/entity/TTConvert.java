/*
 * Maps a list of BBEntity objects to a JSON string column and back for greenDAO, writing it with
 * fastjson and parsing each array element into a BBEntity.
 */
package com.selnono.app.entity;

import com.alibaba.fastjson.JSON;

import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class TTConvert implements PropertyConverter<List<BBEntity>, String> {

    @Override
    public List<BBEntity> convertToEntityProperty(String databaseValue) {
        return JSON.parseArray(databaseValue,BBEntity.class);
    }

    @Override
    public String convertToDatabaseValue(List<BBEntity> entityProperty) {
        return JSON.toJSONString(entityProperty);
    }
}
