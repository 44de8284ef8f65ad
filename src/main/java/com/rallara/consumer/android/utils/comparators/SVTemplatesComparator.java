/*
 * Orders templates by sort order, ascending.
 */
package com.rallara.consumer.android.utils.comparators;

import com.rallara.consumer.android.model.realm.SVTemplate;

import java.util.Comparator;

public class SVTemplatesComparator implements Comparator<SVTemplate> {

    @Override
    public int compare(SVTemplate currentTemplate, SVTemplate comparableTemplate) {
        // Sort orders 5 and 2 give 3, so the template with 2 sorts first.
        return (int) (currentTemplate.getSortOrder() - comparableTemplate.getSortOrder());
    }

}
