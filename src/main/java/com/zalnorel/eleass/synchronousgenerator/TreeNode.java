/*
 * Holds one entry of a foldable outline of reference topics on synchronous generators: its ID,
 * depth, parent ID, whether it has a parent or children, a marked flag and whether it is folded.
 * Nodes hold no references to each other, so the tree exists only through the parentId and level
 * values callers assign. The display title has no plain setter and is filled by setTitleByCode,
 * which maps a hierarchical code string to a fixed heading. All fields are package-private, so
 * classes in the same package may read or change them directly as well as through the accessors.
 */
package com.zalnorel.eleass.synchronousgenerator;

/**
 * A new node starts unset: null ID, parent ID and title, level -1, and every flag false, until
 * callers fill it through the setters.
 */
public class TreeNode {
	
    /**
     * 节点ID
     */
    String nodeId = null;
    /**
     * 节点层级
     */
    int level = -1;
    /**
     * 节点的显示标题
     */
    String title = null;
    /**
     * 所属父目录的ID
     */
    String parentId = null;
    /**
     * 是否有父目录
     */
    boolean hasParent = false;
    /**
     * 是否有子目录
     */
    boolean hasChild = false;
    /**
     * Has no accessor here, so only code in this package can read or change it, and toString
     * leaves it out.
     */
    boolean marked = false;
    /**
     * 是否折叠
     */
    boolean fold = false;

    //测试打印节点
    @Override
    public String toString()
    {
        // Joins every field except marked into one dash-separated line, printing null for unset
        // strings; a fresh node gives id:null-level:-1-title:null-fold:false followed by the two
        // flags and parentId:null.
        return(("id:"+nodeId+"-level:"+level+"-title:"+title+"-fold:"+fold
                 +"-hasChidl:"+hasChild+"-hasParent:"+hasParent+"-parentId:"+parentId));
    }

    public String getNodeId() {
        return nodeId;
    }

    /**
     * Returns -1 until setLevel is called, since that is the field's starting value.
     */
    public int getLevel() {
        return level;
    }

    public String getParentId() {
        return parentId;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Reports the fold flag, which stays false for a new node until setFold changes it.
     */
    public boolean isFold() {
        return fold;
    }

    public boolean isHasChild() {
        return hasChild;
    }

    public void setFold(boolean fold) {
        this.fold = fold;
    }

    /**
     * The flag is stored separately from any actual child nodes, so it stays false until a caller
     * sets it.
     */
    public void setHasChild(boolean hasChild) {
        this.hasChild = hasChild;
    }

    /**
     * Only a setter exists for hasParent; reading it back needs direct field access from this
     * package.
     */
    public void setHasParent(boolean hasParent) {
        this.hasParent = hasParent;
    }

    /**
     * The ID is stored as given, with no check for duplicates among other nodes.
     */
    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * Nothing ties parentId to hasParent or checks that the ID belongs to another node, so the two
     * may disagree unless callers set them together.
     */
    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    /**
     * 按节点编码设置显示标题
     * @param code
     */
    public void setTitleByCode(String code)
    {
        // Compares code against a fixed list and leaves title unchanged when nothing matches, so
        // an unknown code on a new node keeps title null. The codes nest by extension: a top-level
        // letter such as C, then two more characters per deeper step, so C24 sits under C and
        // C2431 through C2435 under C24. Matching is exact and case-sensitive, so c24 sets
        // nothing, and a null code throws NullPointerException at the first equals call. Level and
        // parentId are not touched here, and G22 and G2231 map to the same heading.
        if(code.equals("A"))
            title="产品分类与用途";
        else if(code.equals("A21"))
            title="同步发电机频率、极数、转速对照表";
        else if(code.equals("A22"))
            title="分类及用途";
        else if(code.equals("B"))
            title="主要技术性能";
        else if(code.equals("B21"))
            title="三相同步发电机不平衡运行条件";
        else if(code.equals("B22"))
            title="单相同步发电机电压调整率分类";
        else if(code.equals("B23"))
            title="发电机效率保证值";
        else if(code.equals("B24"))
            title="风力发电机效率保证值";
        else if(code.equals("B25"))
            title="风力发电机起动阻转矩";
        else if(code.equals("C"))
            title="定子绕组特点";
        else if(code.equals("C21"))
            title="绕组分类";
        else if(code.equals("C22"))
            title="三相绕组连接";
        else if(code.equals("C23"))
            title="60°相带绕组的分布系数";
        else if(code.equals("C24"))
            title="绕组展开图例";
        else if(code.equals("C2431"))
            title="单相同步发电机定子绕组展开图例(1)";
        else if(code.equals("C2432"))
            title="单相同步发电机定子绕组展开图例(2)";
        else if(code.equals("C2433"))
            title="三相同步发电机定子绕组展开图例(1)";
        else if(code.equals("C2434"))
            title="三相同步发电机定子绕组展开图例(2)";
        else if(code.equals("C2435"))
            title="三相同步发电机定子绕组展开图例(3)";
        else if(code.equals("C25"))
            title="绕组对称条件与并联支路数";
        else if(code.equals("D"))
            title="转子结构";
        else if(code.equals("D21"))
            title="凸轮转子的磁极结构";
        else if(code.equals("D22"))
            title="凸极磁极绕组的绕制(多层)";
        else if(code.equals("D23"))
            title="气隙磁场接近正弦分布时每极励磁绕组各线圈的匝数比例表(%)";
        else if(code.equals("D24"))
            title="阻尼绕组";
        else if(code.equals("E"))
            title="绝缘";
        else if(code.equals("E21"))
            title="槽绝缘材料及厚度(mm)";
        else if(code.equals("E22"))
            title="层间绝缘与相间绝缘";
        else if(code.equals("E23"))
            title="凸极发电机的磁极绝缘";
        else if(code.equals("E24"))
            title="浸渍漆";
        else if(code.equals("F"))
            title="励磁方式";
        else if(code.equals("F21"))
            title="励磁系统主要性能要求";
        else if(code.equals("F22"))
            title="励磁系统类别";
        else if(code.equals("F2231"))
            title="采用直流励磁机带炭阻式自动电压调整器的励磁系统";
        else if(code.equals("F2232"))
            title="相复励励磁系统";
        else if(code.equals("F223241"))
            title="电抗移相式复励励磁系统";
        else if(code.equals("F22324151"))
            title="电抗移相式复励励磁系统图(1)";
        else if(code.equals("F22324152"))
            title="电抗移相式复励励磁系统图(2)";
        else if(code.equals("F22324153"))
            title="电抗移相式复励励磁系统图(3)";
        else if(code.equals("F223242"))
            title="谐振式相复励励磁系统";
        else if(code.equals("F223243"))
            title="双绕组电抗分流式相复励励磁系统";
        else if(code.equals("F223244"))
            title="机端直励的晶闸管励磁系统";
        else if(code.equals("F223245"))
            title="无刷励磁系统";
        else if(code.equals("F223246"))
            title="三次谐波励磁系统";
        else if(code.equals("F23"))
            title="励磁系统对发电机并联运行的适应性";
        else if(code.equals("F2331"))
            title="并联运行中常见的运行故障分析";
        else if(code.equals("F233141"))
            title="原动机的调速特性";
        else if(code.equals("F233142"))
            title="发电机励磁调节的影响";
        else if(code.equals("F2332"))
            title="带有不可控相复励系统的发电机并联运行措施";
        else if(code.equals("F233241"))
            title="同型号、同容量发电机的并联运行原理(按直流均压线)";
        else if(code.equals("F233242"))
            title="同型号、同容量发电机的并联运行原理(按交流均压线)";
        else if(code.equals("F2333"))
            title="带可控励磁系统的发电机并联运行措施";
        else if(code.equals("G"))
            title="绕组修理与励磁系统的改换";
        else if(code.equals("G21"))
            title="改他励发电机为自励发电机";
        else if(code.equals("G2131"))
            title="整定电阻计算表";
        else if(code.equals("G2132"))
            title="额定励磁电流计算";
        else if(code.equals("G2133"))
            title="等值折算计算(额定电压时)";
        else if(code.equals("G2134"))
            title="电压与电流的整流比";
        else if(code.equals("G22"))
            title="小型同步发电机所用电磁负荷值";
        else if(code.equals("G2231"))
            title="小型同步发电机所用电磁负荷值";
        else if(code.equals("H"))
            title="发电机的安装、维护与检修";
        else if(code.equals("H21"))
            title="发电机常见故障及处理方法";
        else if(code.equals("I"))
            title="主要技术数据";
        else if(code.equals("I21"))
            title="同步发电机系列";
        else if(code.equals("I2131"))
            title="同步发电机系列型谱";
        else if(code.equals("I2132"))
            title="同步发电机安装尺寸";
        else if(code.equals("I2133"))
            title="T2系列小型三相同步发电机技术数据表(1)";
        else if(code.equals("I2134"))
            title="T2系列小型三相同步发电机技术数据表(2)";
        else if(code.equals("I2135"))
            title="T2系列小型三相同步发电机技术数据表(3)";
        else if(code.equals("I2136"))
            title="T2系列小型三相同步发电机技术数据表(4)";
        else if(code.equals("I2137"))
            title="T2系列小型三相同步发电机技术数据表(5)";
        else if(code.equals("I2138"))
            title="T2系列小型三相同步发电机技术数据表(6)";
        else if(code.equals("I22"))
            title="TFW系列小型无刷三相同步发电机";
        else if(code.equals("I2231"))
            title="该发电机用谐波绕组的无刷励磁系统";
        else if(code.equals("I2232"))
            title="该发电机用可控相复励的无刷励磁系统";
        else if(code.equals("I2233"))
            title="该发电机用可控复励的无刷励磁系统";
        else if(code.equals("I2234"))
            title="该发电机用晶闸管的无刷励磁系统";
        else if(code.equals("I23"))
            title="IFC5、IFC6系列小型无刷三相同步发电机";
        else if(code.equals("I2331"))
            title="IFC5352-IFC5636励磁系统原理接线图";
        else if(code.equals("I24"))
            title="突加负载时发电机端电压降落估算";
        else if(code.equals("I2431"))
            title="a1的值";
        else if(code.equals("I2432"))
            title="a2的值";
        else if(code.equals("I2433"))
            title="a3的值";
        else if(code.equals("I25"))
            title="DKBH系列三相无刷同步发电机";
        else if(code.equals("I2531"))
            title="该同步发电机(400V50Hz)技术数据VDE0530,cosφ=0.8,40℃,1500r/min";
        else if(code.equals("I2532"))
            title="DKBH系列励磁系统原理图";
        else if(code.equals("I26"))
            title="TFE系列三相同步发电机";
        else if(code.equals("I2631"))
            title="TFE系列三相同步发电机技术数据";
        else if(code.equals("I2632"))
            title="TFE系列三相同步发电机励磁系统图";
        else if(code.equals("I27"))
            title="TSWN、TSN系列小容量水轮发电机";
        else if(code.equals("I2731"))
            title="双绕组电抗分流式励磁系统原理图";
        else if(code.equals("I2732"))
            title="TSWN、TSN系列小容量水轮发电机系列型谱";
        else if(code.equals("I2733"))
            title="TSWN、TSN系列小容量水轮发电机(12～75kW)技术数据表(1)";
        else if(code.equals("I2734"))
            title="TSWN、TSN系列小容量水轮发电机(12～75kW)技术数据表(2)";
        else if(code.equals("I2735"))
            title="TSWN、TSN系列小容量水轮发电机(12～75kW)技术数据表(3)";
        else if(code.equals("I2736"))
            title="TSWN、TSN系列小容量水轮发电机(125～630kW)技术数据表(1)";
        else if(code.equals("I2737"))
            title="TSWN、TSN系列小容量水轮发电机(125～630kW)技术数据表(2)";
    }
}
