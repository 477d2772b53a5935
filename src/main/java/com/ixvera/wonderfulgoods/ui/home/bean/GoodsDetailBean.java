/*
 * Carries everything the goods detail page reads in one object: scalar fields for prices, texts,
 * media and counters, a StoreBean, and lists for coupons, reviews, shop reductions, open teams,
 * spec groups and SKUs. It only stores values and nothing links its parts. Goods-level fields such
 * as stock and teamPrice are therefore independent of the same-named fields of each SkuListBean.
 * Getters return the held references, so changing a returned list changes this bean, and any list
 * may be null when absent.
 */
package com.ixvera.wonderfulgoods.ui.home.bean;

import com.ixvera.wonderfulgoods.pop.bean.GoodsDiscountBean;
import com.ixvera.wonderfulgoods.pop.bean.GoodsSpecBean;

import java.util.List;

/**
 * The goods detail: prices, texts, media, store, coupons, reviews, teams and specs.
 * Prices are text; goodsSkuList holds the spec groups and skuList the SKUs made of them.
 */
public class GoodsDetailBean {

    /**
     * id and goodsId are separate fields; no relation between them is enforced here.
     */
    private String id;
    private String goodsId;
    private String goodsName;
    private String picture;
    /**
     * Prices are Strings, and Double.parseDouble throws NumberFormatException on an empty price
     * and NullPointerException on null. A price that is missing therefore needs a check before
     * parsing.
     */
    private String price;
    private String promotionPrice;
    private String teamPrice;
    /**
     * The accessors getdPrice and setdPrice keep a lowercase d so that bean introspection maps
     * them to the property dPrice; renamed to getDPrice, they would map to a property named
     * DPrice.
     */
    private String dPrice;
    private String discountPrice;
    /**
     * isRestriction and isCollection are text flags, compared as strings rather than booleans.
     */
    private String isRestriction;
    private String aftersale;
    private String aftersaleTitle;
    private String freightDescription;
    private String freightTitle;
    private String origin;
    private String goodEvaluate;
    /**
     * imgIdArray is a single String, not an array; splitting it into pictures is left to the
     * reader.
     */
    private String imgIdArray;
    /**
     * videoPic and videoUrl are independent Strings; either may be null while the other is set.
     */
    private String videoPic;
    private String videoUrl;
    private String description;
    /**
     * description and descriptionUrl are separate texts; which one a page shows is not decided
     * here.
     */
    private String descriptionUrl;
    private String isCollection;
    /**
     * The seckill times are kept as text, with no parsing or time-zone handling here.
     */
    private String seckillStartTime;
    private String seckillEndTime;
    /**
     * The int counters default to 0 when absent, so a maxBuy or stock of 0 cannot be told apart
     * from a missing value.
     */
    private int maxBuy;
    private int realSales;
    /**
     * evaluates and realSales are stored as received; evaluates need not equal the size of
     * evaluateList.
     */
    private int evaluates;
    private int stock;
    private int intrgralJoiner;
    /**
     * TeamListAdapter computes seats left from each TeamListBean's own needer and joiner, not from
     * this field.
     */
    private int needer;
    /**
     * virtualNum is an int kept beside realSales; no sum of the two is computed here.
     */
    private int virtualNum;
    /**
     * store is null until set, so readers of its fields need a null check.
     */
    private StoreBean store;
    /**
     * couponVOList and goodsSkuList use GoodsDiscountBean and GoodsSpecBean from the pop.bean
     * package, so those types are shared with that package.
     */
    private List<GoodsDiscountBean> couponVOList;
    /**
     * evaluateList holds only the reviews sent with the detail, as CommentListBean items without
     * scores or replies; evaluates is a separate count.
     */
    private List<CommentListBean> evaluateList;
    private List<ShopReductionBean> shopReduction;
    /**
     * teamFoundVOS holds the TeamListBean items that TeamListAdapter renders as rows.
     */
    private List<TeamListBean> teamFoundVOS;
    private List<GoodsSpecBean> goodsSkuList;
    private List<SkuListBean> skuList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPromotionPrice() {
        return promotionPrice;
    }

    public void setPromotionPrice(String promotionPrice) {
        this.promotionPrice = promotionPrice;
    }

    public String getTeamPrice() {
        return teamPrice;
    }

    public void setTeamPrice(String teamPrice) {
        this.teamPrice = teamPrice;
    }

    public String getdPrice() {
        return dPrice;
    }

    public void setdPrice(String dPrice) {
        this.dPrice = dPrice;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public String getIsRestriction() {
        return isRestriction;
    }

    public void setIsRestriction(String isRestriction) {
        this.isRestriction = isRestriction;
    }

    public String getAftersale() {
        return aftersale;
    }

    public void setAftersale(String aftersale) {
        this.aftersale = aftersale;
    }

    public String getAftersaleTitle() {
        return aftersaleTitle;
    }

    public void setAftersaleTitle(String aftersaleTitle) {
        this.aftersaleTitle = aftersaleTitle;
    }

    public String getFreightDescription() {
        return freightDescription;
    }

    public void setFreightDescription(String freightDescription) {
        this.freightDescription = freightDescription;
    }

    public String getFreightTitle() {
        return freightTitle;
    }

    public void setFreightTitle(String freightTitle) {
        this.freightTitle = freightTitle;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getGoodEvaluate() {
        return goodEvaluate;
    }

    public void setGoodEvaluate(String goodEvaluate) {
        this.goodEvaluate = goodEvaluate;
    }

    public String getImgIdArray() {
        return imgIdArray;
    }

    public void setImgIdArray(String imgIdArray) {
        this.imgIdArray = imgIdArray;
    }

    public String getVideoPic() {
        return videoPic;
    }

    public void setVideoPic(String videoPic) {
        this.videoPic = videoPic;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescriptionUrl() {
        return descriptionUrl;
    }

    public void setDescriptionUrl(String descriptionUrl) {
        this.descriptionUrl = descriptionUrl;
    }

    public String getIsCollection() {
        return isCollection;
    }

    public void setIsCollection(String isCollection) {
        this.isCollection = isCollection;
    }

    public String getSeckillStartTime() {
        return seckillStartTime;
    }

    public void setSeckillStartTime(String seckillStartTime) {
        this.seckillStartTime = seckillStartTime;
    }

    public String getSeckillEndTime() {
        return seckillEndTime;
    }

    public void setSeckillEndTime(String seckillEndTime) {
        this.seckillEndTime = seckillEndTime;
    }

    public int getMaxBuy() {
        return maxBuy;
    }

    public void setMaxBuy(int maxBuy) {
        this.maxBuy = maxBuy;
    }

    public int getRealSales() {
        return realSales;
    }

    public void setRealSales(int realSales) {
        this.realSales = realSales;
    }

    public int getEvaluates() {
        return evaluates;
    }

    public void setEvaluates(int evaluates) {
        this.evaluates = evaluates;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public int getIntrgralJoiner() {
        return intrgralJoiner;
    }

    public void setIntrgralJoiner(int intrgralJoiner) {
        this.intrgralJoiner = intrgralJoiner;
    }

    public int getNeeder() {
        return needer;
    }

    public void setNeeder(int needer) {
        this.needer = needer;
    }

    public int getVirtualNum() {
        return virtualNum;
    }

    public void setVirtualNum(int virtualNum) {
        this.virtualNum = virtualNum;
    }

    public StoreBean getStore() {
        return store;
    }

    public void setStore(StoreBean store) {
        this.store = store;
    }

    public List<GoodsDiscountBean> getCouponVOList() {
        return couponVOList;
    }

    public void setCouponVOList(List<GoodsDiscountBean> couponVOList) {
        this.couponVOList = couponVOList;
    }

    public List<CommentListBean> getEvaluateList() {
        return evaluateList;
    }

    public void setEvaluateList(List<CommentListBean> evaluateList) {
        this.evaluateList = evaluateList;
    }

    public List<ShopReductionBean> getShopReduction() {
        return shopReduction;
    }

    public void setShopReduction(List<ShopReductionBean> shopReduction) {
        this.shopReduction = shopReduction;
    }

    public List<TeamListBean> getTeamFoundVOS() {
        return teamFoundVOS;
    }

    public void setTeamFoundVOS(List<TeamListBean> teamFoundVOS) {
        this.teamFoundVOS = teamFoundVOS;
    }

    public List<GoodsSpecBean> getGoodsSkuList() {
        return goodsSkuList;
    }

    public void setGoodsSkuList(List<GoodsSpecBean> goodsSkuList) {
        this.goodsSkuList = goodsSkuList;
    }

    public List<SkuListBean> getSkuList() {
        return skuList;
    }

    public void setSkuList(List<SkuListBean> skuList) {
        this.skuList = skuList;
    }

    /**
     * A SKU; attrValueItems lists its spec value ids, comma-separated.
     */
    public static class SkuListBean {

        private String id;
        private String skuName;
        private String picture;
        /**
         * A value such as "12,34" lists two spec value ids; a caller that compares it as one whole
         * string depends on the order of those ids.
         */
        private String attrValueItems;
        /**
         * The SKU prices are text like the goods-level ones and need the same null and empty
         * checks before parsing.
         */
        private String price;
        private String seckillPrice;
        private String teamPrice;
        /**
         * stock is per SKU and defaults to 0 when absent.
         */
        private int stock;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSkuName() {
            return skuName;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public String getAttrValueItems() {
            return attrValueItems;
        }

        public void setAttrValueItems(String attrValueItems) {
            this.attrValueItems = attrValueItems;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getSeckillPrice() {
            return seckillPrice;
        }

        public void setSeckillPrice(String seckillPrice) {
            this.seckillPrice = seckillPrice;
        }

        public String getTeamPrice() {
            return teamPrice;
        }

        public void setTeamPrice(String teamPrice) {
            this.teamPrice = teamPrice;
        }

        public int getStock() {
            return stock;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }
    }
}
