package e.client.app.data.model;

/**
 * A country of the asset countries.json.
 */
public class Country extends FlagItem {
}
