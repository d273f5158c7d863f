package j.a.a.c;

/**
 * Stand-in for the search-dialog library's selection listener, which no registry here serves.
 */
public interface d_2 {
    void a(b dialog, e_2 item, int position);
}
