// Stand-in for the update description of the maker's base library: what an update check
// reports, passed to UpdateActivity as the extra "update_data".
package com.zaltetec.api.base.data;

import java.io.Serializable;

public class UpdateData implements Serializable {

    private static final long serialVersionUID = 1L;
}
