/*
 * Holds one entry of a titled catalog tree: its id, its parent's id, its depth level, and flags
 * for whether it has a parent or children, is checked, or is folded. Callers fill it through the
 * setters, and loadTitle fills the title from a fixed table keyed by id. toString writes every
 * field except checked on one line for inspection.
 */
package com.zalnorel.eleass.electricmotor;

public class CatalogItem {
    /**
     * Every field starts empty (null strings, false flags and level -1) until the setters or
     * loadTitle change it.
     */
    String id=null;
    String title=null;
    boolean hasParent=false;
    boolean hasChild=false;
    boolean checked=false;
    String parentId=null;
    int level=-1;
    boolean fold=false;

    public String getId() {
        return id;
    }

    public int getLevel() {
        return level;
    }

    public String getParentId() {
        return parentId;
    }

    public String getTitle() {
        return title;
    }

    public boolean isFold() {
        return fold;
    }

    public boolean hasChild() {
        return hasChild;
    }

    public void setFold(boolean fold) {
        this.fold = fold;
    }

    public void setHasChild(boolean hasChild) {
        this.hasChild = hasChild;
    }

    /**
     * hasParent can be set but has no getter; in this class only toString reads it.
     */
    public void setHasParent(boolean has_parent) {
        this.hasParent = has_parent;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    /**
     * Matches the given argument, not the id field, so callers must still call setId themselves.
     * An id missing from the table leaves title unchanged, which is null if it was never set. A
     * null argument throws NullPointerException from equals.
     */
    public void loadTitle(String id){
        // Matching is exact and case-sensitive on the whole string, so "E2131" reaches only its
        // own branch and never the one for "E21"; every listed id is distinct, so at most one
        // title applies.
        if (id.equals("A")){
            this.title="产品型号、结构特征及用途";
        } else if (id.equals("B")){
            this.title="主要技术性能";
        } else if (id.equals("C")){
            this.title="三相异步电动机的维护和保养";
        } else if (id.equals("C21")){
            this.title="起动前的准备和检查";
        } else if (id.equals("C22")){
            this.title="运行中的维护";
        } else if (id.equals("C23")){
            this.title="电动机各部位温升限值(K)";
        } else if (id.equals("D")){
            this.title="三相异步电动机绕组故障检查及处理";
        } else if (id.equals("E")){
            this.title="三相异步电动机定子绕组的重绕";
        } else if (id.equals("E21")){
            this.title="电机旧壳重制计算";
        } else if (id.equals("E2131")){
            this.title="不同极数的定子外径与内径比值";
        } else if (id.equals("E2132")){
            this.title="气隙磁通密度Bg(T)";
        } else if (id.equals("E2133")){
            this.title="齿部磁通密度Bt1(T)";
        } else if (id.equals("E2134")){
            this.title="压降系数KE";
        } else if (id.equals("E2135")){
            this.title="单层绕组绕组系数Kdp";
        } else if (id.equals("E2136")){
            this.title="双层绕组绕组系数";
        } else if (id.equals("E2137")){
            this.title="分数槽绕组绕组系数";
        } else if (id.equals("E2138")){
            this.title="电源380V、50Hz时每相串联导体数N估算值";
        } else if (id.equals("E2139")){
            this.title="聚酯漆包圆铜线尺寸及性能";
        } else if (id.equals("E21310")){
            this.title="电流密度△1取值范围";
        } else if (id.equals("E21311")){
            this.title="线负荷A取值范围";
        } else if (id.equals("E21312")){
            this.title="Y系列(IP23)电动机效率、功率因数限值";
        } else if (id.equals("E21313")){
            this.title="Y系列(IP44)电动机效率、功率因数限值";
        } else if (id.equals("E22")){
            this.title="三相异步电动机的改制";
        } else if (id.equals("E2231")){
            this.title="推荐槽配合";
        } else if (id.equals("E2232")){
            this.title="轭磁通密度Bc1";
        } else if (id.equals("E2233")){
            this.title="电动机改极经验数据";
        } else if (id.equals("CC3311")) {
            this.title = "WS型和WSD型十字轴万向联轴器(摘自JB/T 5901-1991)";
        } else if (id.equals("CC3322")) {
            this.title = "SWP型十字轴式万向联轴器相配件的连接尺寸及螺栓预紧力矩";
        } else if (id.equals("CC3333")) {
            this.title = "SWC型十字轴式万向联轴器相配件的连接尺寸及螺栓预紧力矩";
        } else if (id.equals("CC3344")) {
            this.title = "SWC型整体叉头十字轴式万向联轴器(摘自JB/T 5513-1991)";
        } else if (id.equals("CC3355")) {
            this.title = "球铰式万向联轴器(摘自JB/T 6139-1992)";
        } else if (id.equals("CC3366")) {
            this.title = "球笼式同步万向联轴器(摘自GB/T 7549-1987)";
        }
    }

    @Override
    public String toString(){
        // Concatenation prints unset fields as the text null, so a fresh item starts with
        // id:null-level:-1.
        String s="id:"+id+"-level:"+level+"-title:"+title+"-fold:"+fold
                +"-hasChidl:"+hasChild+"-hasParent:"+hasParent+"-parentId:"+parentId;
        return s;
    }
}
