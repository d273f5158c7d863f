package j.a.a.c;

/**
 * Stand-in for the search-dialog library's item type, which no registry here serves.
 */
public interface e_2 {
    String getTitle();
}
