/*
 * Holds one notification row built from the server list, with its id, name, document type and path
 * exposed through getters and setters.
 */
package com.melbenix.stampsandregis;

public class notification_model_new {
    private String id;
    private String DocType;
    private String path;

    public notification_model_new(String id, String name, String docType, String path) {
        this.id = id;
        this.name = name;
        DocType = docType;
        this.path = path;
    }

    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDocType() {
        return DocType;
    }

    public void setDocType(String docType) {
        DocType = docType;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getPath1() {
        return path1;
    }

    public void setPath1(String path1) {
        this.path1 = path1;
    }

    /**
     * Not set by the constructor, so getPath1 returns null until setPath1 is called.
     */
    private String path1;
}
