package j.a.a.b;

/**
 * Stand-in for the search-dialog library's string helper, which no registry here serves.
 */
public class a {

    /**
     * Returns the longest common subsequence of the two strings.
     */
    public static String a(String first, String second) {
        // lengths[i][j]: length of the longest common subsequence of first[i..] and second[j..].
        int[][] lengths = new int[first.length() + 1][second.length() + 1];
        for (int i = first.length() - 1; i >= 0; i--) {
            for (int j = second.length() - 1; j >= 0; j--) {
                lengths[i][j] = first.charAt(i) == second.charAt(j)
                        ? lengths[i + 1][j + 1] + 1
                        : Math.max(lengths[i + 1][j], lengths[i][j + 1]);
            }
        }

        StringBuilder sb = new StringBuilder();
        int i = 0;
        int j = 0;
        while (i < first.length() && j < second.length()) {
            if (first.charAt(i) == second.charAt(j)) {
                sb.append(first.charAt(i));
                i++;
                j++;
            } else if (lengths[i + 1][j] >= lengths[i][j + 1]) {
                i++;
            } else {
                j++;
            }
        }
        return sb.toString();
    }
}
