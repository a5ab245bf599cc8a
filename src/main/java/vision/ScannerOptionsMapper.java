package vision;

import java.util.ArrayList;
import java.util.List;

public final class ScannerOptionsMapper {
    /** Maps a scanner's format bits to the list of formats, one bit value each, lowest first. */
    public static List<Integer> map(int formats) {
        List<Integer> mapped = new ArrayList<>();
        for (int rest = formats; rest != 0; rest &= rest - 1) {
            mapped.add(Integer.lowestOneBit(rest));
        }
        return mapped;
    }
}
