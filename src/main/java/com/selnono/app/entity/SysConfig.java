/*
 * Holds one configuration record as ten plain strings on top of BaseEntity, with a matching getter
 * and setter for each field. Nothing is parsed or checked: ids, types and times stay as text
 * exactly as assigned. The no-argument constructor leaves every field null, for later setters or
 * for code that fills objects field by field.
 */
package com.selnono.app.entity;

public class SysConfig extends BaseEntity {

    String configId;
    String configName;
    String configKey;
    String configValue;
    String configType;
    String createBy;
    /**
     * createTime and updateTime are plain strings, so any date format or ordering comparison is
     * left to the code that reads them.
     */
    String createTime;
    String updateBy;
    String updateTime;
    String remark;

    public SysConfig() {
    }

    /**
     * Assigns the ten arguments in declared order. Since all are String, swapping two of them, say
     * configKey and configValue, still compiles and silently stores them in the wrong fields, so
     * callers must match the parameter order exactly.
     */
    public SysConfig(String configId, String configName, String configKey, String configValue, String configType, String createBy, String createTime, String updateBy, String updateTime, String remark) {
        this.configId = configId;
        this.configName = configName;
        this.configKey = configKey;
        this.configValue = configValue;
        this.configType = configType;
        this.createBy = createBy;
        this.createTime = createTime;
        this.updateBy = updateBy;
        this.updateTime = updateTime;
        this.remark = remark;
    }

    public void setConfigId(String configId) {
        this.configId = configId;
    }

    public String getConfigId() {
        return configId;
    }

    public void setConfigName(String configName) {
        this.configName = configName;
    }

    public String getConfigName() {
        return configName;
    }

    public void setConfigKey(String configKey) {
        this.configKey = configKey;
    }

    public String getConfigKey() {
        return configKey;
    }

    public void setConfigValue(String configValue) {
        this.configValue = configValue;
    }

    public String getConfigValue() {
        return configValue;
    }

    public void setConfigType(String configType) {
        this.configType = configType;
    }

    public String getConfigType() {
        return configType;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }
}
