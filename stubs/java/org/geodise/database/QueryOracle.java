package org.geodise.database;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jdom.Element;

/**
 * Stand-in for the archive's query web service, which cannot be had here: it runs the queries
 * over the records of ArchiveStore on this machine. A query is 'field.subfield op value'
 * conditions joined by &amp;, with op one of =, !=, &gt;, &lt;, &gt;=, &lt;=, like and not like;
 * numbers compare as numbers. The result is one struct for each record found, or '' for none.
 */
public class QueryOracle {
    private static final Pattern CONDITION =
            Pattern.compile("\\s*([\\w.]+)\\s*(!=|>=|<=|=|>|<|not\\s+like\\b|like\\b)\\s*(.*?)\\s*");

    public String getAuthorizedData(String query, String datasource, String resultfields) throws Exception {
        return query(query, datasource, resultfields, false);
    }

    public String getAuthorizedMarkedData(String query, String datasource, String resultfields) throws Exception {
        return query(query, datasource, resultfields, true);
    }

    private static String query(String query, String datasource, String resultfields, boolean marked)
            throws Exception {
        String kind = datasource.equals("file") || datasource.equals("varmeta") ? datasource
                : datasource.equals("var") ? "varmeta"
                : datasource.equals("datagroup") || datasource.equals("monitor") ? "datagroup" : null;
        if (kind == null) {
            throw new Exception("Unknown datasource '" + datasource
                    + "': use 'file', 'varmeta', 'datagroup', 'monitor' or 'var'.");
        }
        List<String[]> conditions = conditions(query);
        Element results = new Element("results");
        for (Element record : ArchiveStore.all()) {
            if (!ArchiveStore.kind(record).equals(kind) || ArchiveStore.isMarked(record) != marked
                    || !ArchiveStore.visible(record)
                    || datasource.equals("monitor") && !"monitor".equals(record.getAttributeValue("type"))) {
                continue;
            }
            Element metadata = ArchiveStore.metadata(record);
            Element variable = datasource.equals("var") ? ArchiveStore.variable(record) : null;
            if (matches(metadata, variable, conditions)) {
                results.addContent(variable != null ? variable : select(metadata, resultfields));
            }
        }
        return results.getChildren().isEmpty() ? "" : ArchiveStore.output(results);
    }

    /** Each condition as [field, op, value]; throws on a malformed one. */
    private static List<String[]> conditions(String query) throws Exception {
        List<String[]> conditions = new ArrayList<String[]>();
        String[] parts = query.split("&", -1);
        for (int i = 0; i < parts.length; i++) {
            Matcher m = CONDITION.matcher(parts[i]);
            if (!m.matches() || m.group(3).length() == 0) {
                throw new Exception("Malformed query condition '" + parts[i].trim()
                        + "': use field.subfield op value, op being =, !=, >, <, >=, <=, like or not like.");
            }
            String value = m.group(3);
            if (value.length() > 1 && (value.charAt(0) == '\'' || value.charAt(0) == '"')
                    && value.charAt(value.length() - 1) == value.charAt(0)) {
                value = value.substring(1, value.length() - 1);
            }
            conditions.add(new String[] {m.group(1), m.group(2).replaceAll("\\s+", " "), value});
        }
        return conditions;
    }

    /**
     * True when every condition holds for a field of the metadata or, for a variable that is a
     * struct, of the variable itself. A missing field fails every condition.
     */
    private static boolean matches(Element metadata, Element variable, List<String[]> conditions) {
        for (String[] condition : conditions) {
            Element field = find(metadata, condition[0]);
            if (field == null && variable != null) {
                field = find(variable, condition[0]);
            }
            if (field == null) {
                return false;
            }
            String op = condition[1].replace("!", "").replace("not ", "");
            boolean negated = !op.equals(condition[1]);
            boolean any = false;
            for (String text : leaves(field, new ArrayList<String>())) {
                any |= holds(text, op, condition[2]);
            }
            if (any == negated) {
                return false;
            }
        }
        return true;
    }

    private static Element find(Element element, String path) {
        String[] names = path.split("\\.");
        for (int i = 0; i < names.length && element != null; i++) {
            element = element.getChild(names[i]);
        }
        return element;
    }

    /** The texts of a field: its own, or those of its items or fields. */
    private static List<String> leaves(Element field, List<String> texts) {
        if (field.getChildren().isEmpty()) {
            texts.add(field.getText());
        }
        for (Element child : ArchiveStore.children(field)) {
            leaves(child, texts);
        }
        return texts;
    }

    private static boolean holds(String text, String op, String value) {
        if (op.equals("like")) {
            StringBuilder regex = new StringBuilder();
            for (int i = 0; i < value.length(); i++) {
                char c = value.charAt(i);
                regex.append(c == '%' ? ".*" : c == '_' ? "." : Pattern.quote(String.valueOf(c)));
            }
            return Pattern.compile(regex.toString(), Pattern.DOTALL).matcher(text).matches();
        }
        int order;
        try {
            order = new BigDecimal(text.trim()).compareTo(new BigDecimal(value));
        } catch (NumberFormatException e) {
            order = text.compareTo(value);
        }
        return op.equals("=") ? order == 0 : op.equals(">") ? order > 0 : op.equals("<") ? order < 0
                : op.equals(">=") ? order >= 0 : order <= 0;
    }

    /**
     * The fields of the metadata named in resultfields: '*' for all, 'standard.*' for all of
     * standard, or a comma-separated list such as 'standard.ID, standard.localName'.
     */
    private static Element select(Element metadata, String resultfields) {
        List<String> fields = new ArrayList<String>();
        String[] names = resultfields.split(",");
        for (int i = 0; i < names.length; i++) {
            fields.add(names[i].trim());
        }
        if (fields.contains("*")) {
            return metadata;
        }
        Element selected = ArchiveStore.shallow(metadata);
        copy(metadata, selected, "", fields);
        return selected;
    }

    private static void copy(Element from, Element to, String prefix, List<String> fields) {
        for (Element child : ArchiveStore.children(from)) {
            String path = prefix + child.getName();
            if (fields.contains(path) || fields.contains(prefix + "*")) {
                to.addContent((Element) child.clone());
            } else {
                for (String field : fields) {
                    if (field.startsWith(path + ".")) {
                        Element part = ArchiveStore.shallow(child);
                        to.addContent(part);
                        copy(child, part, path + ".", fields);
                        break;
                    }
                }
            }
        }
    }
}
