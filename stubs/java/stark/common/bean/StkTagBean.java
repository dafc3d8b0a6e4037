// Stand-in for the maker's framework tag bean (a child tag; url is its cover image).
package stark.common.bean;

public class StkTagBean {
    private String hashid;
    private String alias;
    private String url;

    public String getHashid() {
        return hashid;
    }

    public String getAlias() {
        return alias;
    }

    public String getUrl() {
        return url;
    }
}
