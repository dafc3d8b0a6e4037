// Stand-in for the maker's framework resource bean (one item the resource server serves).
package stark.common.bean;

import java.util.List;

public class StkResourceBean {
    private String hashid;
    private String name;
    private String desc;
    private String thumbnail_url;
    private String read_url;
    private List<String> thumbnailUrlList;

    public String getHashid() {
        return hashid;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getThumbnail_url() {
        return thumbnail_url;
    }

    public String getRead_url() {
        return read_url;
    }

    public List<String> getThumbnailUrlList() {
        return thumbnailUrlList;
    }
}
