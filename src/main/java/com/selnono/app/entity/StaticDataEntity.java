/*
 * Wraps the list of ResStaticDataEntity items returned for static data; the list stays null until
 * the constructor or the setter supplies one.
 */
package com.selnono.app.entity;

import java.util.List;

/**
 * 静态数据返回实体
 */
public class StaticDataEntity extends BaseEntity {

	List<ResStaticDataEntity> resStaticData;

	public StaticDataEntity() {
	}

	public StaticDataEntity(List<ResStaticDataEntity> resStaticData) {
		this.resStaticData = resStaticData;
	}

	public void setResStaticData(List<ResStaticDataEntity> resStaticData) {
		this.resStaticData = resStaticData;
	}

	public List<ResStaticDataEntity> getResStaticData() {
		return resStaticData;
	}
}
