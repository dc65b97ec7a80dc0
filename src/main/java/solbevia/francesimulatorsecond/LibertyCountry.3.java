/*
 * Filters a fixed set of 44 country labels in one layout by a parallel status array: each TextView
 * is looked up in MainLayout by id, and the array entry at that label's position decides whether
 * it stays on screen. Position i of m_StatusWarCountry belongs to the i-th label in the order the
 * fields are declared, from 0 for austria to 43 for russia. GetLayouts reads both fields, so
 * MainLayout and m_StatusWarCountry must be assigned before it runs. Apart from the visibility
 * changes, its only output is the public flag check, which becomes true when any entry equals 1.
 */
package solbevia.francesimulatorsecond;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Package-private, so only code in solbevia.francesimulatorsecond can reach it; it holds view
 * references, the status array and one flag.
 */
class LibertyCountry
{
    /**
     * First group, matched to status indices 0 through 7 in declaration order.
     */
    private TextView m_austria_TV;
    private TextView m_belgium_TV;
    private TextView m_unitedkingdom_TV;
    private TextView m_germany_TV;
    private TextView m_ireland_TV;
    private TextView m_luxembourg_TV;
    private TextView m_netherlands_TV;
    private TextView m_switzerland_TV;

    /**
     * Second group, indices 8 through 15.
     */
    private TextView m_belarus_TV;
    private TextView m_bulgaria_TV;
    private TextView m_hungary_TV;
    private TextView m_moldova_TV;
    private TextView m_poland_TV;
    private TextView m_romania_TV;
    private TextView m_slovakia_TV;
    private TextView m_ukraine_TV;

    /**
     * Third group, indices 16 through 19.
     */
    private TextView m_czechrepublic_TV;
    private TextView m_denmark_TV;
    private TextView m_iceland_TV;
    private TextView m_norway_TV;

    /**
     * Fourth group, indices 20 through 24.
     */
    private TextView m_latvia_TV;
    private TextView m_lithuania_TV;
    private TextView m_finland_TV;
    private TextView m_sweden_TV;
    private TextView m_estonia_TV;

    /**
     * Largest group, indices 25 through 37.
     */
    private TextView m_albania_TV;
    private TextView m_andora_TV;
    private TextView m_bosniaandherzegovina_TV;
    private TextView m_greece_TV;
    private TextView m_spain_TV;
    private TextView m_italy_TV;
    private TextView m_macedonia_TV;
    private TextView m_portugal_TV;
    private TextView m_serbia_TV;
    private TextView m_slovenia_TV;
    private TextView m_croatia_TV;
    private TextView m_montenegro_TV;
    private TextView m_turkey_TV;

    /**
     * Indices 38 through 42.
     */
    private TextView m_georgia_TV;
    private TextView m_cyprus_TV;
    private TextView m_azerbaijan_TV;
    private TextView m_armenia_TV;
    private TextView m_kosovo_TV;

    /**
     * Last label, index 43, so the status array needs at least 44 entries.
     */
    private TextView m_russia_TV;
    /**
     * Only the value 1 keeps a label; 0, 2, negatives or any other value hide it. With fewer than
     * 44 entries GetLayouts throws ArrayIndexOutOfBoundsException at the first missing index,
     * after the earlier labels have already been handled.
     */
    private int[] m_StatusWarCountry;
    /**
     * Starts false on a new instance and is set true by GetLayouts, never back to false, so a
     * caller that reuses the object must clear it first to get an answer for the current statuses.
     */
    public boolean check;

    /**
     * Searched for every label id; findViewById looks in this view and its descendants and returns
     * null for an id it cannot find, which makes the following setVisibility throw
     * NullPointerException whenever that label's status is not 1.
     */
    private LinearLayout MainLayout;

    // Finds each country's label; hides it unless its war status is 1, otherwise sets check.
    private void GetLayouts()
    {
        // Each block looks up one label and tests its status before moving to the next, strictly
        // in index order. Example: with statuses starting {1, 0, 2, ...}, austria is left as it is
        // and check becomes true, while belgium and unitedkingdom are set to GONE.
        m_austria_TV = MainLayout.findViewById( R.id.austria );
        // A label whose status is 1 is not set VISIBLE, only left alone, so a label hidden by an
        // earlier call stays hidden on a later call even after its status changes to 1.
        if( m_StatusWarCountry[0] != 1 )
            m_austria_TV.setVisibility( View.GONE );
        else
            check = true;
        // Every following block repeats the same pattern with the next index. Adding or reordering
        // a country means changing the field, its layout id and the index together, or labels will
        // read another country's status.
        m_belgium_TV = MainLayout.findViewById( R.id.belgium );
        if( m_StatusWarCountry[1] != 1 )
            m_belgium_TV.setVisibility( View.GONE );
        else
            check = true;
        m_unitedkingdom_TV = MainLayout.findViewById( R.id.unitedkingdom );
        if( m_StatusWarCountry[2] != 1 )
            m_unitedkingdom_TV.setVisibility( View.GONE );
        else
            check = true;
        m_germany_TV = MainLayout.findViewById( R.id.germany );
        if( m_StatusWarCountry[3] != 1 )
            m_germany_TV.setVisibility( View.GONE );
        else
            check = true;
        m_ireland_TV = MainLayout.findViewById( R.id.ireland );
        if( m_StatusWarCountry[4] != 1 )
            m_ireland_TV.setVisibility( View.GONE );
        else
            check = true;
        m_luxembourg_TV = MainLayout.findViewById( R.id.luxembourg );
        if( m_StatusWarCountry[5] != 1 )
            m_luxembourg_TV.setVisibility( View.GONE );
        else
            check = true;
        m_netherlands_TV = MainLayout.findViewById( R.id.netherlands );
        if( m_StatusWarCountry[6] != 1 )
            m_netherlands_TV.setVisibility( View.GONE );
        else
            check = true;
        m_switzerland_TV = MainLayout.findViewById( R.id.switzerland );
        if( m_StatusWarCountry[7] != 1 )
            m_switzerland_TV.setVisibility( View.GONE );
        else
            check = true;

        // Start of the indices 8 to 15 run; GONE also removes the label's space, so the shown
        // labels close up in the layout.
        m_belarus_TV = MainLayout.findViewById( R.id.belarus );
        if( m_StatusWarCountry[8] != 1 )
            m_belarus_TV.setVisibility( View.GONE );
        else
            check = true;
        m_bulgaria_TV = MainLayout.findViewById( R.id.bulgaria );
        if( m_StatusWarCountry[9] != 1 )
            m_bulgaria_TV.setVisibility( View.GONE );
        else
            check = true;
        m_hungary_TV = MainLayout.findViewById( R.id.hungary );
        if( m_StatusWarCountry[10] != 1 )
            m_hungary_TV.setVisibility( View.GONE );
        else
            check = true;
        m_moldova_TV = MainLayout.findViewById( R.id.moldova );
        if( m_StatusWarCountry[11] != 1 )
            m_moldova_TV.setVisibility( View.GONE );
        else
            check = true;
        m_poland_TV = MainLayout.findViewById( R.id.poland );
        if( m_StatusWarCountry[12] != 1 )
            m_poland_TV.setVisibility( View.GONE );
        else
            check = true;
        m_romania_TV = MainLayout.findViewById( R.id.romania );
        if( m_StatusWarCountry[13] != 1 )
            m_romania_TV.setVisibility( View.GONE );
        else
            check = true;
        m_slovakia_TV = MainLayout.findViewById( R.id.slovakia );
        if( m_StatusWarCountry[14] != 1 )
            m_slovakia_TV.setVisibility( View.GONE );
        else
            check = true;
        m_ukraine_TV = MainLayout.findViewById( R.id.ukraine );
        if( m_StatusWarCountry[15] != 1 )
            m_ukraine_TV.setVisibility( View.GONE );
        else
            check = true;

        // Indices 16 to 19.
        m_czechrepublic_TV = MainLayout.findViewById( R.id.czechrepublic );
        if( m_StatusWarCountry[16] != 1 )
            m_czechrepublic_TV.setVisibility( View.GONE );
        else
            check = true;
        m_denmark_TV = MainLayout.findViewById( R.id.denmark );
        if( m_StatusWarCountry[17] != 1 )
            m_denmark_TV.setVisibility( View.GONE );
        else
            check = true;
        m_iceland_TV = MainLayout.findViewById( R.id.iceland );
        if( m_StatusWarCountry[18] != 1 )
            m_iceland_TV.setVisibility( View.GONE );
        else
            check = true;
        m_norway_TV = MainLayout.findViewById( R.id.norway );
        if( m_StatusWarCountry[19] != 1 )
            m_norway_TV.setVisibility( View.GONE );
        else
            check = true;

        // Indices 20 to 24.
        m_latvia_TV = MainLayout.findViewById( R.id.latvia );
        if( m_StatusWarCountry[20] != 1 )
            m_latvia_TV.setVisibility( View.GONE );
        else
            check = true;
        m_lithuania_TV = MainLayout.findViewById( R.id.lithuania );
        if( m_StatusWarCountry[21] != 1 )
            m_lithuania_TV.setVisibility( View.GONE );
        else
            check = true;
        m_finland_TV = MainLayout.findViewById( R.id.finland );
        if( m_StatusWarCountry[22] != 1 )
            m_finland_TV.setVisibility( View.GONE );
        else
            check = true;
        m_sweden_TV = MainLayout.findViewById( R.id.sweden );
        if( m_StatusWarCountry[23] != 1 )
            m_sweden_TV.setVisibility( View.GONE );
        else
            check = true;
        m_estonia_TV = MainLayout.findViewById( R.id.estonia );
        if( m_StatusWarCountry[24] != 1 )
            m_estonia_TV.setVisibility( View.GONE );
        else
            check = true;

        // Indices 25 to 37, the longest unbroken run of blocks.
        m_albania_TV = MainLayout.findViewById( R.id.albania );
        if( m_StatusWarCountry[25] != 1 )
            m_albania_TV.setVisibility( View.GONE );
        else
            check = true;
        m_andora_TV = MainLayout.findViewById( R.id.andora );
        if( m_StatusWarCountry[26] != 1 )
            m_andora_TV.setVisibility( View.GONE );
        else
            check = true;
        m_bosniaandherzegovina_TV = MainLayout.findViewById( R.id.bosniaandherzegovina );
        if( m_StatusWarCountry[27] != 1 )
            m_bosniaandherzegovina_TV.setVisibility( View.GONE );
        else
            check = true;
        m_greece_TV = MainLayout.findViewById( R.id.greece );
        if( m_StatusWarCountry[28] != 1 )
            m_greece_TV.setVisibility( View.GONE );
        else
            check = true;
        m_spain_TV = MainLayout.findViewById( R.id.spain );
        if( m_StatusWarCountry[29] != 1 )
            m_spain_TV.setVisibility( View.GONE );
        else
            check = true;
        m_italy_TV = MainLayout.findViewById( R.id.italy );
        if( m_StatusWarCountry[30] != 1 )
            m_italy_TV.setVisibility( View.GONE );
        else
            check = true;
        m_macedonia_TV = MainLayout.findViewById( R.id.macedonia );
        if( m_StatusWarCountry[31] != 1 )
            m_macedonia_TV.setVisibility( View.GONE );
        else
            check = true;
        m_portugal_TV = MainLayout.findViewById( R.id.portugal );
        if( m_StatusWarCountry[32] != 1 )
            m_portugal_TV.setVisibility( View.GONE );
        else
            check = true;
        m_serbia_TV = MainLayout.findViewById( R.id.serbia );
        if( m_StatusWarCountry[33] != 1 )
            m_serbia_TV.setVisibility( View.GONE );
        else
            check = true;
        m_slovenia_TV = MainLayout.findViewById( R.id.slovenia );
        if( m_StatusWarCountry[34] != 1 )
            m_slovenia_TV.setVisibility( View.GONE );
        else
            check = true;
        m_croatia_TV = MainLayout.findViewById( R.id.croatia );
        if( m_StatusWarCountry[35] != 1 )
            m_croatia_TV.setVisibility( View.GONE );
        else
            check = true;
        m_montenegro_TV = MainLayout.findViewById( R.id.montenegro );
        if( m_StatusWarCountry[36] != 1 )
            m_montenegro_TV.setVisibility( View.GONE );
        else
            check = true;
        m_turkey_TV = MainLayout.findViewById( R.id.turkey );
        if( m_StatusWarCountry[37] != 1 )
            m_turkey_TV.setVisibility( View.GONE );
        else
            check = true;

        // Indices 38 to 42.
        m_georgia_TV = MainLayout.findViewById( R.id.georgia );
        if( m_StatusWarCountry[38] != 1 )
            m_georgia_TV.setVisibility( View.GONE );
        else
            check = true;
        m_cyprus_TV = MainLayout.findViewById( R.id.cyprus );
        if( m_StatusWarCountry[39] != 1 )
            m_cyprus_TV.setVisibility( View.GONE );
        else
            check = true;
        m_azerbaijan_TV = MainLayout.findViewById( R.id.azerbaijan );
        if( m_StatusWarCountry[40] != 1 )
            m_azerbaijan_TV.setVisibility( View.GONE );
        else
            check = true;
        m_armenia_TV = MainLayout.findViewById( R.id.armenia );
        if( m_StatusWarCountry[41] != 1 )
            m_armenia_TV.setVisibility( View.GONE );
        else
            check = true;
        m_kosovo_TV = MainLayout.findViewById( R.id.kosovo );
        if( m_StatusWarCountry[42] != 1 )
            m_kosovo_TV.setVisibility( View.GONE );
        else
            check = true;

        // Final lookup; once this block finishes, every label has been processed and check
        // reflects all 44 statuses, unless it was already true beforehand.
        m_russia_TV = MainLayout.findViewById( R.id.russia );
        // Index 43 is the highest read, which is why the array must hold at least 44 entries.
        if( m_StatusWarCountry[43] != 1 )
            m_russia_TV.setVisibility( View.GONE );
        else
            check = true;
    }
}
