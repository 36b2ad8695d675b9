/*
 * A header row holding only a title; it gets its view type by handing itself to the factory.
 */
package mlxy.com.chenling.app.android.caiyiwanglive.activity.comInstitutions;

public class InstitutionsCategory implements InstitutionsVisitable {

    public String title;

    public InstitutionsCategory(String title) {
        this.title = title;
    }

    @Override
    public int type(InstitutionsTypeFactory typeFactory) {
        return typeFactory.type(this);
    }

}
