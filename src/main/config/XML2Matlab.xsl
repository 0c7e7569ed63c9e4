<?xml version="1.0" encoding="UTF-8"?>
<!-- Turns a query result into one typed struct for each record, named after metadataType. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:param name="metadataType" select="'file_metadata'"/>
  <xsl:template match="/*">
    <results>
      <xsl:for-each select="*">
        <xsl:element name="{$metadataType}">
          <xsl:copy-of select="@*|node()"/>
        </xsl:element>
      </xsl:for-each>
    </results>
  </xsl:template>
</xsl:stylesheet>
