/*
 * Holds a reference to a news item that can be passed between components. The three constructors
 * chain, and each one adds a single field on top of the shorter one. The id and type are always
 * set. The category show id and title stay null unless the longer constructors are used. No
 * setters exist, so the fields never change after construction.
 */
package cc.calraria.ct.activity.VO2.News;

import java.io.Serializable;

/**
 * Identifies a news item by id and type, with optional category and title.
 * Equality is based on the id only.
 */
public class BundleNewsVO implements Serializable {

    private static final long serialVersionUID = 5094973735605942979L;

    private String Id;
    private String Type;
    private String CatShowId;
    private String Title;
    

    public BundleNewsVO (String id, String type) {
        this.Id = id;
        this.Type = type;
    }
    
    public BundleNewsVO (String id, String type, String catShowId) {
        this(id, type);
        this.CatShowId = catShowId;
    }
    
    public BundleNewsVO (String id, String type, String catShowId, String title) {
        this(id, type, catShowId);
        this.Title = title;
    }

    @Override
    public boolean equals(Object object) {
        boolean result = false;
        if (this == object) {
            result = true;
        } else if (object == null || getClass() != object.getClass()) {
            result = false;
        } else {
            BundleNewsVO that = (BundleNewsVO) object;
            // Example: two bundles with id "5" and types "1" and "6" compare equal, so a HashSet
            // keeps only the one added first.
            result = this.Id.equals(that.Id);
        }
        return result;
    }

    @Override
    public int hashCode() {
        return this.Id.hashCode();
    }

    public String getId() {
        return Id;
    }
    
    public String getType() {
        return Type;
    }
    
    public String  getCatShowId(){
    	return CatShowId;
    }
    
    public String  getTitle(){
    	return Title;
    }
}
