/*
 * Checks that App.Loader parses the countries.json asset into three Country objects in file order,
 * with flag codes fr, de and it and titles France, Germany and Italy.
 */
package e.client.app;

import static org.junit.Assert.assertEquals;

import com.brabeNex.apps.App;

import e.client.app.data.model.Country;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CountryListTest {

    @Test
    public void loaderReadsCountriesInFileOrder() {
        List<Country> countries = App.Loader.load(RuntimeEnvironment.getApplication());

        String[][] expected = {{"fr", "France"}, {"de", "Germany"}, {"it", "Italy"}};
        assertEquals(expected.length, countries.size());
        for (int i = 0; i < expected.length; i++) {
            Country country = countries.get(i);
            // flag is read as a public field, because FlagItem has no getter for it; the title
            // comes through getTitle.
            assertEquals(expected[i][0], country.flag);
            assertEquals(expected[i][1], country.getTitle());
        }
    }
}
