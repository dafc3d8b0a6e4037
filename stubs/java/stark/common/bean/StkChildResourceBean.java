// Stand-in for the maker's framework child-tag bean (a child tag with its resources).
package stark.common.bean;

import java.util.List;

public class StkChildResourceBean {
    private String hashid;
    private String alias;
    private List<StkResourceBean> resource;

    public String getHashid() {
        return hashid;
    }

    public String getAlias() {
        return alias;
    }

    public List<StkResourceBean> getResource() {
        return resource;
    }
}
