/*
 * Holds two String flags named for pocket-coin and wallet sufficiency plus a list of PayTypeEntity
 * entries, each stored and returned unchanged by its accessor.
 */
package com.selnono.app.entity;

import java.util.List;

public class GetPayTypeEntity extends BaseEntity {

    public GetPayTypeEntity(){

    }

    /**
     * Text, not boolean, with no allowed values defined here, so compare it with equals.
     */
    String pocketCoinIsEnough;
    String walletIsEnough;
    /**
     * Kept by reference, not copied, and null until set.
     */
    List<PayTypeEntity> payTypes;

    public GetPayTypeEntity(String pocketCoinIsEnough, String walletIsEnough, List<PayTypeEntity> payTypes) {
        this.pocketCoinIsEnough = pocketCoinIsEnough;
        this.walletIsEnough = walletIsEnough;
        this.payTypes = payTypes;
    }

    public void setPocketCoinIsEnough(String pocketCoinIsEnough){
        this.pocketCoinIsEnough = pocketCoinIsEnough;
    }
    public String getPocketCoinIsEnough(){
        return this.pocketCoinIsEnough;
    }
    public void setWalletIsEnough(String walletIsEnough){
        this.walletIsEnough = walletIsEnough;
    }
    public String getWalletIsEnough(){
        return this.walletIsEnough;
    }
    public void setPayTypes(List<PayTypeEntity> payTypes){
        this.payTypes = payTypes;
    }
    public List<PayTypeEntity> getPayTypes(){
        return this.payTypes;
    }

}
