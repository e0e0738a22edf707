/*
 * Plain record for a supported file extension: an id, the minimum client version, kept as a string
 * rather than a number, and an int type code. toString labels it "SupportType".
 */
package com.calvatec.bean;

public class SupportTypeBean{
    public int id ;
    //文件后缀格式
    public String fileExtension ;
    //最小支持的客户端版本
    public String minSupportVersion ;
    //文件类型
    public int fileType ;

    public SupportTypeBean(){

    }
    public SupportTypeBean(int id ,String fileExtension ,String minSupportVersion ,int fileType){
        this.id = id ;
        this.fileExtension = fileExtension ;
        this.minSupportVersion = minSupportVersion ;
        this.fileType = fileType ;
    }

    @Override
    public String toString() {
        return "SupportType{" +
                "id=" + id +
                ", fileExtension='" + fileExtension + '\'' +
                ", minSupportVersion='" + minSupportVersion + '\'' +
                ", fileType=" + fileType +
                '}';
    }
}
