package e.client.app.data.model;

import j.a.a.c.e_2;

/**
 * A row of the flag list: its flag is the name of the asset flag/<flag>.png.
 */
public class FlagItem implements e_2 {
    public String flag;
    public String title;

    @Override
    public String getTitle() {
        return title;
    }
}
