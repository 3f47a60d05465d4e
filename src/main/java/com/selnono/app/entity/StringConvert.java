/*
 * Converts a list of strings to and from a single JSON text column for greenDAO, using fastjson in
 * both directions.
 */
package com.selnono.app.entity;

import com.alibaba.fastjson.JSON;

import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class StringConvert implements PropertyConverter<List<String>, String> {

    @Override
    public List<String> convertToEntityProperty(String databaseValue) {
        // For example, the stored text ["a","b"] becomes a list of two elements, "a" and "b".
        return JSON.parseArray(databaseValue,String.class);
    }

    @Override
    public String convertToDatabaseValue(List<String> entityProperty) {
        return JSON.toJSONString(entityProperty);
    }
}
